/*
 * Collects approval-detail events and opens the message approval screen for successful results.
 * Each event's content is handed to the block through getContentIfNotHandled. A SUCCESS status
 * with non-null data passes the wrapper's key, format and section to the activity. Every other
 * status, or a SUCCESS with null data, does nothing.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.core.Resource
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.publishing.util.Status
import com.nordetia.android.notificationcenter.data.NotificationsRepository.MessageApprovalDetailsWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationCenterActivitySetupObserversClosure1x1x1x1(val activity: NotificationCenterActivity) :
    FlowCollector<Event<Resource<MessageApprovalDetailsWrapper>>> {

    override suspend fun emit(event: Event<Resource<MessageApprovalDetailsWrapper>>) {
        event.getContentIfNotHandled { messageApprovalDetailsWrapperResource ->
            when (messageApprovalDetailsWrapperResource.status) {
                // Non-success statuses fall through to the empty branch, so errors and loading
                // states never launch a screen from here.
                Status.SUCCESS -> {
                    messageApprovalDetailsWrapperResource.data?.let { wrapper: MessageApprovalDetailsWrapper ->
                        activity.openMessageDetailsApprovalActivity(
                            wrapper.messageKey,
                            wrapper.messageFormat,
                            wrapper.section
                        )
                    }
                }
                else -> {}
            }
        }
    }
}
