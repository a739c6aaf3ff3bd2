/*
 * Adapts a downstream Boolean collector so that it receives the sent-post success preference taken
 * from each incoming settings value.
 */
package com.nordetia.android.settings.notificationpreferences.repository

import com.nordetia.android.settings.repository.model.NotificationSettings
import kotlinx.coroutines.flow.FlowCollector

class ReceivePostSentSuccessCollector(private val collector: FlowCollector<Boolean?>, private val flow: NotificationPreferencesRepositoryImplSpecialInlinedMapClosure4) : FlowCollector<NotificationSettings?> {

    override suspend fun emit(value: NotificationSettings?) {
        // A null settings value or a missing publishingSettings emits null rather than false, so
        // downstream can tell the two apart.
        collector.emit(value?.publishingSettings?.receivePostSentSuccess)
    }
}
