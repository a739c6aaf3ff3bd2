/*
 * Adapts an upstream flow of paged reminder API responses into a flow of paged reminder
 * notification states, filtering and mapping the items of each emitted PagingData.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.legacy.publishing.reminder.data.api.ReminderApiResponse
import androidx.paging.PagingData

import com.nordetia.android.notificationcenter.ui.models.NotificationCenterStateMapper
import com.nordetia.android.notificationcenter.ui.models.ReminderNotificationState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationCenterViewModelSpecialInlinedMapClosure6(
    private val upstream: Flow<PagingData<ReminderApiResponse>>,
    private val viewModel: NotificationCenterViewModel,
    private val mapper: NotificationCenterStateMapper,
) : Flow<PagingData<ReminderNotificationState>> {

    override suspend fun collect(collector: FlowCollector<PagingData<ReminderNotificationState>>) {
        // Arguments go in the order collector, view model, mapper, matching the collector's
        // constructor; the mapper and view model are shared by all collections, and each collect
        // starts upstream anew.
        upstream.collect(NotificationCenterViewModelSpecialInlinedMap6Collector<PagingData<ReminderApiResponse>>(collector, viewModel, mapper))
    }
}
