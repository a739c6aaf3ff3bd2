/*
 * Starts two coroutines in the given scope: one pushes reminder paging data into the fragment's
 * adapter, and the other reflects the adapter's refresh state in the UI; invoke returns without
 * waiting for either.
 */
package com.nordetia.android.notificationcenter.ui.publishing

import androidx.paging.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Coroutine that observes reminder paging data and loadState from the adapter.
 */
internal class PublishingNotificationsFragmentSetupReminderAdapterClosure2x1(
    private val fragment: PublishingNotificationsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            val reminders = fragment.viewModel.getRemindersFlow()
            // collectLatest cancels a pending submitData when newer paging data arrives.
            reminders.collectLatest { pagingData -> fragment.reminderAdapter.submitData(pagingData) }
        }
        scope.launch {
            fragment.reminderAdapter.loadStateFlow.collectLatest { combinedLoadStates ->
                fragment.binding.swipeRefreshRoot.isRefreshing = combinedLoadStates.refresh is LoadState.Loading
                // Only a finished refresh triggers setupEmptyState; Loading and Error do not.
                if (combinedLoadStates.refresh is LoadState.NotLoading) {
                    fragment.setupEmptyState()
                }
            }
        }
    }
}
