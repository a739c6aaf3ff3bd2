/*
 * Maps a stream of notification settings to the failed-post flag by routing every upstream value
 * through an extracting collector.
 */
package com.nordetia.android.settings.notificationpreferences.repository

import com.nordetia.android.settings.repository.model.NotificationSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationPreferencesRepositoryImplSpecialInlinedMapClosure5(private val source: Flow<NotificationSettings?>) : Flow<Boolean?> {

    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Each collect call starts a new collection of source, so this flow is as cold as source.
        source.collect(ReceivePostFailedCollector(collector, this))
    }
}
