/*
 * Pulls the post-failed publishing flag from each NotificationSettings value and passes it to the
 * wrapped collector.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data

import com.nordetia.android.legacy.settings.repository.model.NotificationSettings

import kotlinx.coroutines.flow.FlowCollector

class ReceivePostFailedCollector (
    private val collector: FlowCollector<Boolean?>
) : FlowCollector<NotificationSettings?> {
    override suspend fun emit(value: NotificationSettings?) {
        // Null settings give null, not a default of false.
        val state = value?.publishingSettings?.receivePostFailed
        collector.emit(state)
    }
}
