/*
 * Starts three sibling coroutines in the given scope. One is handed to a separate closure. One
 * passes each config LiveData value to a handler. One shows or hides the list and the empty-state
 * views on every paging load-state change.
 */
package com.nordetia.android.legacy.publishing.reminder.messagelist.view

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.asFlow
import androidx.paging.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class RemindersFragmentSetupObserversClosure1x1(
    private val fragment: RemindersFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = RemindersFragmentSetupObserversClosure1x1x1(fragment))
        scope.launch {
            // collectLatest cancels the handler still running for the previous config when a newer
            // one arrives, so only the latest value finishes processing.
            fragment.viewModel.configLiveData.asFlow()
                .collectLatest(RemindersFragmentSetupObserversClosure1x1x2x1(fragment))
        }
        scope.launch {
            fragment.remindersPagingAdapter.loadStateFlow.collect { loadState ->
                // Show the empty state only once loading has finished without any reminders
                val isListEmpty = loadState.refresh is LoadState.NotLoading && fragment.remindersPagingAdapter.itemCount == 0
                // Example: refresh NotLoading with 0 items hides the list and shows the image and
                // text. Refresh Loading, or NotLoading with 3 items, shows the list and hides
                // both.
                fragment.binding.remindersRecyclerView.isGone = isListEmpty
                fragment.binding.emptyReminderImage.isVisible = isListEmpty
                fragment.binding.emptyReminderText.isVisible = isListEmpty
            }
        }
    }
}
