/*
 * Decides from the user's permissions and the message's type whether a message can be edited,
 * emits that answer, and when it is true dispatches an edit event. The permission helper, the
 * network factory, analytics and the dispatcher are all reached through the view model given at
 * construction.
 */
package com.nordetia.android.publishing.calendar.content.message.viewmodel

import androidx.lifecycle.LiveDataScope

import com.nordetia.android.models.GenericMessage
import com.nordetia.android.publishing.filter.repository.model.PublishingMessageType
import com.nordetia.android.publishing.repository.domain.PublishingMessage
import com.nordetia.android.publishing.repository.domain.UIEvent

// Emits whether the message may be edited and, if so, opens the editor for it.
internal class CalendarMessageListViewModelEditMessageLiveDataClosure(
    private val viewModel: CalendarMessageListViewModel,
    private val genericMessage: GenericMessage
) : suspend (LiveDataScope<Boolean>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Boolean>) {
        with(viewModel) {
            val helper = publishingManager.globalDataRepository.getGlobalData().permissionHelper
            val editAccess = helper.hasPublishAccess(genericMessage.networksOrCpId)
            val draftAccess = helper.anyDraftOrPublishAccess(genericMessage.networksOrCpId)
            // Each type has its own rule: drafts need draft or publish access, queued needs
            // publish access, scheduled also needs at least one publishing action and
            // hasAllProfilesAccessible, and approval needs one accessible profile; any other type
            // gives false.
            val canEdit = when (genericMessage.msg_type) {
                PublishingMessageType.Drafted.key -> draftAccess
                PublishingMessageType.Scheduled.key -> editAccess && genericMessage.publishingActions.isNotEmpty() && hasAllProfilesAccessible(genericMessage.cpIds)
                PublishingMessageType.Queued.key -> editAccess
                PublishingMessageType.Approval.key -> {
                    publishingManager.publishingNetworkFactory.atLeastOneProfileAccessible(
                        genericMessage.cpIds
                    )
                }
                else -> false
            }
            // The answer is emitted before anything is dispatched, so observers always receive it,
            // even when false and nothing else happens.
            scope.emit(canEdit)
            if (canEdit) {
                // A pending message also logs an Edit approval analytics action before the editor
                // event goes out.
                if (genericMessage.isPending) {
                    sendApprovalActionAnalytics("Edit")
                }
                publishingManager.eventDispatcher.dispatchUIEvent(
                    object : UIEvent.EditMessage(publishingManager) {
                        override val message: PublishingMessage = genericMessage.asPublishingMessage()
                    }
                        .build()
                )
            }
        }
    }
}
