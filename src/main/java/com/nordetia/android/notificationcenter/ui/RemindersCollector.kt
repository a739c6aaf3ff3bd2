/*
 * Collector that turns each page of raw reminders into reminder view states and forwards the
 * transformed PagingData to the wrapped collector.
 */
package com.nordetia.android.notificationcenter.ui

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.insertSeparators
import androidx.paging.map
import com.nordetia.android.legacy.publishing.reminder.data.api.ReminderApiResponse
import com.nordetia.android.legacy.publishing.reminder.messagelist.view.adapter.ReminderViewState
import kotlinx.coroutines.flow.FlowCollector

/** Load reminder details and hide any that aren't appliciable **/
class RemindersCollector<T>(
    private val collector: FlowCollector<PagingData<ReminderViewState>>,
    private val viewModel: NotificationsViewModel
) : FlowCollector<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // The order matters: mapping first turns unresolvable reminders into Error, and the filter
        // then removes those along with shared reminders, so separators are generated only around
        // kept items. The cast assumes every value is PagingData of ReminderApiResponse.
        val newFlow = (value as PagingData<ReminderApiResponse>)
            .map(ReminderViewStateMapper(viewModel))
            .filter(ReminderNotSharedFilter())
            .insertSeparators(generator = NotificationsViewModelGetRemindersFlowClosure2x3())

        collector.emit(newFlow)
    }

}
