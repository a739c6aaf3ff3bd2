/*
 * Turns a flow of nullable notification settings into a flow of their conversation-mentions flag,
 * one output per input.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data

import com.nordetia.android.legacy.settings.repository.model.NotificationSettings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationPreferencesRepositoryImplSpecialInlinedMapClosure6(
    private val flow: Flow<NotificationSettings?>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        flow.collect { settings: NotificationSettings? ->
            val boolean = settings?.receiveConversationMentions
            // Null settings and a null flag both emit null, so the collector sees nulls rather
            // than skips.
            collector.emit(boolean)
        }
    }
}
