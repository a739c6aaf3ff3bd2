/*
 * Presents an upstream flow of notification entity lists as a flow of publishing notification
 * states, one state per list, built by the mapper with the view model.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import com.nordetia.android.notificationcenter.ui.models.NotificationCenterStateMapper
import com.nordetia.android.notificationcenter.ui.models.PublishingNotificationState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationCenterViewModelSpecialInlinedMapClosure5(
    private val upstream: Flow<List<NotificationEntity>>,
    private val mapper: NotificationCenterStateMapper,
    private val viewModel: NotificationCenterViewModel,
) : Flow<PublishingNotificationState> {

    override suspend fun collect(collector: FlowCollector<PublishingNotificationState>) {
        // Collection is cold and per call: each collect wraps the given collector in a new
        // reducing collector, and upstream lists arrive in order as single states.
        upstream.collect(NotificationCenterViewModelSpecialInlinedMap5Collector<List<NotificationEntity>>(collector, mapper, viewModel))
    }
}
