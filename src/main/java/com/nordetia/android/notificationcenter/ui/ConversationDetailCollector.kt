/*
 * Collects conversation-detail events that carry a Resource of Int and passes each one to
 * getContentIfNotHandled with a ConversationDetailHandler, which may open the conversations
 * screen.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.core.Resource
import com.nordetia.android.legacy.common.livedata.Event
import kotlinx.coroutines.flow.FlowCollector

internal class ConversationDetailCollector(private val activity: NotificationCenterActivityUpdated) :
    FlowCollector<Event<Resource<Int>>> {
    override suspend fun emit(value: Event<Resource<Int>>) {
        value.getContentIfNotHandled(ConversationDetailHandler(activity))
    }
}
