/*
 * Transforms each emitted paged stream of reminder API responses into paged reminder notification
 * states and forwards it downstream, filtering items first and then mapping those that remain.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.legacy.publishing.reminder.data.api.ReminderApiResponse
import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map

import com.nordetia.android.notificationcenter.ui.models.NotificationCenterStateMapper
import com.nordetia.android.notificationcenter.ui.models.ReminderNotificationState

import kotlinx.coroutines.flow.FlowCollector

class NotificationCenterViewModelSpecialInlinedMap6Collector<T>(
    private val downstream: FlowCollector<PagingData<ReminderNotificationState>>,
    private val viewModel: NotificationCenterViewModel,
    private val mapper: NotificationCenterStateMapper,
) : FlowCollector<PagingData<ReminderApiResponse>> {

    override suspend fun emit(value: PagingData<ReminderApiResponse>) {
        // Paging's filter and map work on the items of this PagingData as its pages load, so only
        // responses accepted by the filter closure reach the mapping closure, which holds the view
        // model and mapper; the order matters because the filter closure takes raw responses.
        downstream.emit(value.filter(NotificationCenterViewModelReminderNotificationsStateFlowResultClosure1x1()).map(NotificationCenterViewModelReminderNotificationsStateFlowResultClosure1x2(viewModel, mapper)))
    }
}
