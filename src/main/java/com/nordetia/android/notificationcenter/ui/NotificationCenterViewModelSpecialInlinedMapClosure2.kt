/*
 * Wraps an upstream flow of activity notification state lists as a flow of counts of new items,
 * running upstream only when this flow is collected.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.notificationcenter.ui.models.ActivityNotificationState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationCenterViewModelSpecialInlinedMapClosure2(
    private val upstream: Flow<List<ActivityNotificationState>>,
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each collect call starts its own upstream collection through a new counting collector,
        // so the flow stays cold.
        upstream.collect(NotificationCenterViewModelSpecialInlinedMap2Collector<List<ActivityNotificationState>>(collector))
    }
}
