/*
 * Exposes the conversation-comments flag as a Boolean flow by routing each collection of the
 * settings source through a collector that drops null values.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data

import com.nordetia.android.legacy.settings.repository.model.NotificationSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConversationCommentsFlow(
    private val sourceFlow: Flow<NotificationSettings?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call collects the source anew, and the wrapper, not this class, decides
        // which values get through.
        sourceFlow.collect(
            collector = ConversationCommentsCollector(
                collector = collector
            )
        )
    }
}
