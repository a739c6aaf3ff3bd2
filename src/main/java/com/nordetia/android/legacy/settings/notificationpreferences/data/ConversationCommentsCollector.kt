/*
 * Forwards the conversation-comments flag from each settings value to a Boolean collector and
 * skips values that carry no flag.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data

import com.nordetia.android.legacy.settings.repository.model.NotificationSettings
import kotlinx.coroutines.flow.FlowCollector

class ConversationCommentsCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<NotificationSettings?> {
    override suspend fun emit(value: NotificationSettings?) {
        // A null settings object or a null flag emits nothing, never a default, so downstream sees
        // only real values.
        value?.receiveConversationComments?.let { receiveConversationComments ->
            collector.emit(receiveConversationComments)
        }
    }
}
