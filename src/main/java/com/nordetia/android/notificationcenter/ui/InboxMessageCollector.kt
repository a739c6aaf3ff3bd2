/*
 * Collects inbox-message events from a flow and passes each one to getContentIfNotHandled with an
 * InboxMessageHandler bound to the activity. A new handler is built for every emission, so no
 * state carries over between events.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.core.Resource
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.notificationcenter.data.NotificationsRepository
import kotlinx.coroutines.flow.FlowCollector

internal class InboxMessageCollector(private val activity: NotificationCenterActivityUpdated) :
    FlowCollector<Event<Resource<NotificationsRepository.InboxMessageWrapper>>> {
    override suspend fun emit(value: Event<Resource<NotificationsRepository.InboxMessageWrapper>>) {
        value.getContentIfNotHandled(InboxMessageHandler(activity))
    }
}
