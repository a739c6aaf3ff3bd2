/*
 * Forwards the post-sent-success flag, which sits under the publishing settings, to a Boolean
 * collector.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data

import com.nordetia.android.legacy.settings.repository.model.NotificationSettings
import kotlinx.coroutines.flow.FlowCollector

class PostSentSuccessCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<NotificationSettings?> {
    override suspend fun emit(value: NotificationSettings?) {
        // Nothing is emitted if the settings, their publishing settings or the flag is null.
        value?.publishingSettings?.receivePostSentSuccess?.let {
            collector.emit(it)
        }
    }
}
