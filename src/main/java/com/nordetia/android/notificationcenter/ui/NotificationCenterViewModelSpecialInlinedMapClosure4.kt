/*
 * Turns an upstream flow of messages notification state lists into a flow of how many items in
 * each list are new.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.notificationcenter.ui.models.MessagesNotificationState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationCenterViewModelSpecialInlinedMapClosure4(
    private val upstream: Flow<List<MessagesNotificationState>>,
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        // Nothing runs until collect; each call collects upstream afresh through a new counting
        // collector.
        upstream.collect(NotificationCenterViewModelSpecialInlinedMap4Collector<List<MessagesNotificationState>>(collector))
    }
}
