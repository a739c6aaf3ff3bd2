/*
 * Exposes the post-sent-success flag as a Boolean flow by collecting the settings source through a
 * collector that skips settings without that flag.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data

import com.nordetia.android.legacy.settings.repository.model.NotificationSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PostSentSuccessFlow(
    private val sourceFlow: Flow<NotificationSettings?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call collects the source anew, so each subscriber gets its own pass over
        // the settings.
        sourceFlow.collect(
            PostSentSuccessCollector(
                collector = collector
            )
        )
    }
}
