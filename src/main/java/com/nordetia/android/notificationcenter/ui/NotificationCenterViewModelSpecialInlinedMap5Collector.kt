/*
 * Reduces each whole list of notification entities to a single publishing notification state
 * through the mapper and forwards it downstream, one state per upstream list.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import com.nordetia.android.notificationcenter.ui.models.NotificationCenterStateMapper
import com.nordetia.android.notificationcenter.ui.models.PublishingNotificationState

import kotlinx.coroutines.flow.FlowCollector

class NotificationCenterViewModelSpecialInlinedMap5Collector<T>(
    private val downstream: FlowCollector<PublishingNotificationState>,
    private val mapper: NotificationCenterStateMapper,
    private val viewModel: NotificationCenterViewModel,
) : FlowCollector<List<NotificationEntity>> {

    override suspend fun emit(value: List<NotificationEntity>) {
        // Unlike the messages path, the mapper gets the whole list at once, with a closure
        // wrapping the view model built anew on each emission; what an empty list yields is up to
        // the mapper.
        downstream.emit(mapper.toPublishingNotificationState(value, NotificationCenterViewModelPublishingNotificationsStateFlowClosure1x1(viewModel)))
    }
}
