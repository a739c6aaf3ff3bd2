/*
 * Turns each emitted list of notification entities into a list of messages view states, one per
 * entity and in the same order, and forwards that list downstream.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import com.nordetia.android.notificationcenter.ui.models.MessagesNotificationState
import com.nordetia.android.notificationcenter.ui.models.NotificationCenterStateMapper

import kotlinx.coroutines.flow.FlowCollector

class NotificationCenterViewModelSpecialInlinedMap3Collector<T>(
    private val downstream: FlowCollector<List<MessagesNotificationState>>,
    private val mapper: NotificationCenterStateMapper,
    private val viewModel: NotificationCenterViewModel,
) : FlowCollector<List<NotificationEntity>> {

    override suspend fun emit(value: List<NotificationEntity>) {
        // A new closure wrapping the view model is built for each entity and passed to the mapper
        // along with it; an empty entity list emits an empty list.
        downstream.emit(value.map { entity -> mapper.toMessagesNotificationViewState(entity, NotificationCenterViewModelMessagesNotificationsViewStateFlowClosure1x1x1(viewModel)) })
    }
}
