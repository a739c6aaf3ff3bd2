/*
 * Exposes the conversation-comments flag of each NotificationSettings value as a nullable Boolean
 * flow, and the source starts only when this flow is collected.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data

import com.nordetia.android.legacy.settings.repository.model.NotificationSettings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationPreferencesRepositoryImplSpecialInlinedMapClosure5 (
    private val flow: Flow<NotificationSettings?>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Null settings pass through as a null flag.
        flow.collect(ReceiveConversationCommentsCollector(collector))
    }
}
