/*
 * Adapts a downstream Boolean collector so that it receives the post-failed preference taken from
 * each incoming settings value.
 */
package com.nordetia.android.settings.notificationpreferences.repository

import com.nordetia.android.settings.repository.model.NotificationSettings
import kotlinx.coroutines.flow.FlowCollector

class ReceivePostFailedCollector(private val collector: FlowCollector<Boolean?>, private val flow: NotificationPreferencesRepositoryImplSpecialInlinedMapClosure5) : FlowCollector<NotificationSettings?> {

    override suspend fun emit(value: NotificationSettings?) {
        // A null settings value or a missing publishingSettings emits null rather than false, so
        // downstream can tell the two apart.
        collector.emit(value?.publishingSettings?.receivePostFailed)
    }
}
