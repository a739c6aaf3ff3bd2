/*
 * Exposes the activity notification feed for the current user and group, plus two StateFlows that
 * carry one-shot requests to open a message approval or a conversation. The feed restarts whenever
 * the user flow emits. The launch methods replace the state value with a new Event wrapping a
 * success Resource. The group-name lookup reads the first group list only once.
 */
package com.nordetia.android.notificationcenter.domain

import com.nordetia.android.core.Resource
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.models.SproutApiError
import com.nordetia.android.legacy.publishing.repository.domain.Format
import com.nordetia.android.notificationcenter.data.NotificationsRepository
import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest

class ActivityUseCase @Inject constructor(
    val notificationsRepository: NotificationsRepository,
    val userRepository: UserRepository,
    val groupRepository: GroupRepository,
    private val dispatchers: CoroutineDispatchers
) : SproutApiCommand.ApiCallback {

    /**
     * flatMapLatest drops the previous notification query when a new user arrives. A missing user
     * or selected group falls back to id -1. The selected group is read only at that moment, so
     * changing the group alone does not restart the query.
     */
    @ExperimentalCoroutinesApi
    val activityTabFlow: Flow<List<NotificationEntity>> = userRepository.getUserFlow().flatMapLatest { user ->
        notificationsRepository.loadActivityNotifications( user?.id ?: -1, groupRepository.getSelectedGroupCustomer()?.id ?: -1)
    }

    /**
     * Starts as an Event around an error with no data, so collectors see a non-success value
     * before any launch call.
     */
    private val _approvalDetailSource = MutableStateFlow<Event<Resource<NotificationsRepository.MessageApprovalDetailsWrapper>>>(
        Event(
            Resource.error(null)
        )
    )
    val approvalDetailSource = _approvalDetailSource.asStateFlow()

    private val _conversationDetailSource = MutableStateFlow<Event<Resource<Int>>>(Event(Resource.error(null)))
    val conversationDetailSource = _conversationDetailSource.asStateFlow()

    fun launchApprovalMessage(notificationId: Long, format: Format, sectionToOpen: Int) {
        _approvalDetailSource.value =
            Event(Resource.success(NotificationsRepository.MessageApprovalDetailsWrapper(notificationId, format, sectionToOpen)))
    }

    fun launchConversation(conversationId: Int) {
        _conversationDetailSource.value = Event(Resource.success(conversationId))
    }

    override fun onApiError(error: SproutApiError) {
        TODO("Not yet implemented")
    }

    override fun onError(throwable: Throwable, errorMessageResId: Int) {
        TODO("Not yet implemented")
    }

    override fun logout() {
        TODO("Not yet implemented")
    }

    suspend fun findGroupNameAssociatedWithNotification(groupId: Int): String {
        // Takes only the first emitted group list; an empty flow, no matching id or a null name
        // all give an empty string.
        return groupRepository.groupsFlow.firstOrNull()?.find {
            it.id == groupId
        } ?.name ?: ""
    }

}
