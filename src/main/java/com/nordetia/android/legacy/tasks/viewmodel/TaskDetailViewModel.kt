/*
 * Keeps the task detail screen's state in plain mutable properties that screen code reads and
 * writes, and loads the assignable team members once into teamLiveData. The flow looks up the
 * selected group, picks either the group's members or the whole customer's members, and emits that
 * one list. asLiveData ties the flow to viewModelScope's context, so loading stops when the
 * ViewModel is cleared.
 */
package com.nordetia.android.legacy.tasks.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import com.nordetia.android.legacy.data.repository.team.TeamRepository
import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO
import com.nordetia.android.legacy.enums.TaskType
import com.nordetia.android.legacy.models.EnhancedTask
import com.nordetia.android.legacy.models.EnhancedTaskDetail
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.SproutUser
import com.nordetia.android.legacy.models.User
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

/**
 * Holds the state of the task detail screen and the team members a task can be assigned to.
 */
class TaskDetailViewModel @Inject constructor(
        teamRepository: TeamRepository,
        groupRepository: GroupRepository
): ViewModel() {

    var enhancedTask: EnhancedTask? = null
    var enhancedTaskDetail: EnhancedTaskDetail? = null
    var selectedTaskComplete: Boolean? = null
    var selectedTaskHighPriority: Boolean? = null
    var selectedTeamMemberId: Int = 0
    var teamMembers: List<SproutUser> = ArrayList()
    var leadByDefault: Boolean = false
    /**
     * Evaluated once at construction, while leadByDefault is still false, so this always starts as
     * GENERAL. Setting leadByDefault later does not update it.
     */
    var selectedTaskType = if (leadByDefault) TaskType.LEAD else TaskType.GENERAL
    var inboxMessage: InboxMessage? = null
    var twitterUser: User? = null
    var networkId: Int? = null
    
    val teamLiveData: LiveData<List<SproutUserDTO>> = flow {
        // A null group fails the capability check, so it also loads only the group's own members.
        groupRepository.getSelectedGroup().let { group: GroupDTO? ->
            // Let's check the group's capabilities...
            when {
                // Without cross-group collaboration, or in a personal group, only the group's
                // own members are loaded.
                group?.capabilities?.crossGroupCollaboration != true || group is GroupDTO.PersonalGroup -> {
                    teamRepository.getTeamMembersForGroup()
                }
                else -> {
                    // Reached only for a non-null group that is not a PersonalGroup and has
                    // crossGroupCollaboration exactly true. In that case the customer-wide member
                    // list is emitted.
                    teamRepository.getTeamMembersForCustomer()
                }
            }
        }.also { nonNullTeamMembers ->
            emit(nonNullTeamMembers)
        }
    }.asLiveData(viewModelScope.coroutineContext)
}
