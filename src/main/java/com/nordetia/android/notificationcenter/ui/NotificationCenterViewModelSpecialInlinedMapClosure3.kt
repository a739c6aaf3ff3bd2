/*
 * Exposes an upstream flow of notification entity lists as a flow of messages view state lists;
 * collecting it collects upstream and maps each list through the mapper with the view model.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import com.nordetia.android.notificationcenter.ui.models.MessagesNotificationState
import com.nordetia.android.notificationcenter.ui.models.NotificationCenterStateMapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationCenterViewModelSpecialInlinedMapClosure3(
    private val upstream: Flow<List<NotificationEntity>>,
    private val mapper: NotificationCenterStateMapper,
    private val viewModel: NotificationCenterViewModel,
) : Flow<List<MessagesNotificationState>> {

    override suspend fun collect(collector: FlowCollector<List<MessagesNotificationState>>) {
        // A new mapping collector is made per collect call, sharing the same mapper and view
        // model; upstream values keep their order and upstream exceptions propagate through this
        // call.
        upstream.collect(NotificationCenterViewModelSpecialInlinedMap3Collector<List<NotificationEntity>>(collector, mapper, viewModel))
    }
}
