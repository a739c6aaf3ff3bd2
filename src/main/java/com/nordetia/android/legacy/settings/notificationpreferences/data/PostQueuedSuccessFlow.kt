/*
 * Emits the post-queued-success flag from each settings value and silently skips any value where
 * it cannot be read.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data

import com.nordetia.android.legacy.settings.repository.model.NotificationSettings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PostQueuedSuccessFlow(
    private val flow: Flow<NotificationSettings?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect { setting: NotificationSettings? ->
            setting?.let {
                // This is null if publishingSettings or the flag is null.
                val boolean = setting.publishingSettings?.receivePostQueuedSuccess
                // Skipping nulls keeps the output a non-null Boolean flow but loses one-to-one
                // correspondence with the input.
                if (boolean != null) {
                    collector.emit(boolean)
                }
            }
        }
    }
}
