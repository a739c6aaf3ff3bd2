/*
 * Pulls the conversation-comments flag from each NotificationSettings value and passes it to the
 * wrapped Boolean collector.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data

import com.nordetia.android.legacy.settings.repository.model.NotificationSettings

import kotlinx.coroutines.flow.FlowCollector

class ReceiveConversationCommentsCollector (
    private val collector: FlowCollector<Boolean?>
) : FlowCollector<NotificationSettings?> {
    override suspend fun emit(value: NotificationSettings?) {
        // A null settings value sends null, not a default.
        val state = value?.receiveConversationComments
        collector.emit(state)
    }
}
