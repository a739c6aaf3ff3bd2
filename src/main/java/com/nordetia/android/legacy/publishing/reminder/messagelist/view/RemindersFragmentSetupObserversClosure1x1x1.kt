/*
 * Collects the view model's reminder paging flow and submits each PagingData to the fragment's
 * adapter.
 */
package com.nordetia.android.legacy.publishing.reminder.messagelist.view

import androidx.paging.PagingData

import com.nordetia.android.legacy.publishing.reminder.messagelist.view.adapter.ReminderViewState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class RemindersFragmentSetupObserversClosure1x1x1(
    private val fragment: RemindersFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val reminders: Flow<PagingData<ReminderViewState>> = fragment.viewModel.getRemindersFlow()

        // submitData suspends while a generation is in use, so collectLatest cancels it when a
        // newer PagingData arrives.
        reminders.collectLatest {
            fragment.remindersPagingAdapter.submitData(it)
        }
    }
}
