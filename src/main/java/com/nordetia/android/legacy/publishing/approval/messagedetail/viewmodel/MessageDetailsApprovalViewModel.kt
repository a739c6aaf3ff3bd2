package com.nordetia.android.legacy.publishing.approval.messagedetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.nordetia.android.core.Resource
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.main2.repository.navigation.NavigationRepository
import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain.MessageHistoryApiResponseMapper
import com.nordetia.android.legacy.publishing.messagedetails.presentation.dto.PostMediaContentViewState
import com.nordetia.android.legacy.publishing.messagedetails.viewmodel.MessageDetailsViewModel
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.publishing.repository.PublishingNetworkFactory
import com.nordetia.android.legacy.publishing.repository.domain.ActionType
import com.nordetia.android.legacy.publishing.repository.domain.Format
import com.nordetia.android.legacy.publishing.viewmodel.PublishingViewModelUtility
import com.nordetia.android.legacy.util.BroadcastEventBus
import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Message details of a message that waits for approval: besides what every message detail screen
 * does, it approves, rejects or skips the current approval step through the message's own action
 * links, and reports each action's progress and result in [action].
 */
@HiltViewModel
class MessageDetailsApprovalViewModel @Inject constructor(
    private val publishingManager: PublishingManager,
    navigationRepository: NavigationRepository,
    viewStateMapper: MessageHistoryApiResponseMapper,
    broadcastEventBus: BroadcastEventBus<PostMediaContentViewState>,
    dispatchers: CoroutineDispatchers,
    private val publishingViewModelUtility: PublishingViewModelUtility,
    publishingNetworkFactory: PublishingNetworkFactory,
) : MessageDetailsViewModel(
    publishingManager,
    navigationRepository,
    viewStateMapper,
    broadcastEventBus,
    publishingNetworkFactory,
    dispatchers,
    publishingViewModelUtility,
) {

    private val _action = MediatorLiveData<Resource<ActionType>>()
    val action: LiveData<Resource<ActionType>> = _action

    fun approveMessage() = invokeAction(ActionType.APPROVE)

    fun rejectMessage(comment: String) = invokeAction(ActionType.REJECT, comment)

    fun skipApprovalStep() = invokeAction(ActionType.SKIP)

    /**
     * Runs the loaded message's action of [type]; a message without that action does nothing.
     */
    private fun invokeAction(type: ActionType, comments: String? = null) {
        val publishingAction = message.value?.actions?.get(type) ?: return
        val result = publishingManager.messageDetailsApprovalRepository.invokeAction(
            publishingAction.copy(comments = comments ?: publishingAction.comments)
        )
        _action.addSource(result) { resource ->
            _action.value = resource
            if (resource.status != com.nordetia.android.legacy.publishing.util.Status.LOADING) {
                _action.removeSource(result)
            }
        }
    }

    /**
     * Removes the approval notifications of the message from the notification center once the
     * message needs no more action from this user.
     */
    fun deleteNotificationFromDb(key: String, @Suppress("UNUSED_PARAMETER") format: Format) {
        viewModelScope.launch {
            val globalData = publishingManager.globalDataRepository.getGlobalData()
            APPROVAL_NOTIFICATION_TYPES.forEach { type ->
                publishingManager.notificationsRepository.delete(globalData.userId, globalData.currentCustomerId, key, type)
            }
        }
    }

    /**
     * Opens compose with a copy of the loaded message.
     */
    fun copyMessageEvent() {
        message.value?.let { message ->
            viewModelScope.launch { publishingViewModelUtility.duplicateMessage(message) }
        }
    }

    private companion object {
        val APPROVAL_NOTIFICATION_TYPES = listOf(
            NotificationEntity.Type.MESSAGE_APPROVAL,
            NotificationEntity.Type.MESSAGE_APPROVAL_USER_TAGGED,
            NotificationEntity.Type.MESSAGE_APPROVAL_WORKFLOW,
            NotificationEntity.Type.MESSAGE_APPROVAL_WORKFLOW_USER_TAGGED,
        )
    }
}
