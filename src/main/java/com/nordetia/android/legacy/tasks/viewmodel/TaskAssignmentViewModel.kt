package com.nordetia.android.legacy.tasks.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import com.nordetia.android.legacy.data.repository.team.TeamRepository
import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

/**
 * Provides the team members a task can be assigned to.
 */
class TaskAssignmentViewModel @Inject constructor (
        teamRepository: TeamRepository,
        groupRepository: GroupRepository
): ViewModel() {

    /**
     * Loads the assignable team once, when the flow is first collected, and emits a single list.
     */
    val teamLiveData: LiveData<List<SproutUserDTO>> = flow {
        // A null selected group fails the capability check, so it falls back to group members.
        groupRepository.getSelectedGroup().let { group: GroupDTO? ->
            // Let's check the group's capabilities...
            when {
                // Without cross-group collaboration, or in a personal group, only the group's
                // own members are loaded.
                group?.capabilities?.crossGroupCollaboration != true || group is GroupDTO.PersonalGroup -> {
                    teamRepository.getTeamMembersForGroup()
                }
                else -> {
                    // Only reached when the group is not personal and cross-group collaboration is
                    // explicitly true.
                    teamRepository.getTeamMembersForCustomer()
                }
            }
        }.also { nonNullTeamMembers ->
            emit(nonNullTeamMembers)
        }
    }.asLiveData(viewModelScope.coroutineContext)
}
