/*
 * Flow adapter over paged reminder data. Each PagingData the source emits is handed to a
 * RemindersCollector, which maps, filters and separates it before passing it downstream. Nothing
 * runs until collect is called.
 */
package com.nordetia.android.notificationcenter.ui

import androidx.paging.PagingData
import com.nordetia.android.legacy.publishing.reminder.data.api.ReminderApiResponse
import com.nordetia.android.legacy.publishing.reminder.messagelist.view.adapter.ReminderViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationsViewModelGetRemindersFlowInlinedMapClosure(
    private val sourceFlow: Flow<PagingData<ReminderApiResponse>>,
    private val viewModel: NotificationsViewModel
) : Flow<PagingData<ReminderViewState>> {

    override suspend fun collect(collector: FlowCollector<PagingData<ReminderViewState>>) {
        sourceFlow.collect(RemindersCollector(collector, viewModel))
    }

}
