/*
 * Runs two coroutines in the given scope until it is cancelled. One shows the loading progress bar
 * while the paging adapter refreshes or appends and hides it otherwise. The other hands each
 * conversation PagingData from the view model to that adapter.
 */
package com.nordetia.android.legacy.engagementdetail.view

import android.view.View
import androidx.paging.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class EngagementDetailFragmentObserveConversationViewStatesClosure1x1(
    private val fragment: EngagementDetailFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            fragment.conversationPagingAdapter.loadStateFlow.collectLatest { states ->
                // Show the progress bar while the conversation is refreshing or appending
                val isLoading = states.refresh is LoadState.Loading ||
                    states.append is LoadState.Loading
                fragment.binding.detailsLoadingProgress.setVisibility(if (isLoading) View.VISIBLE else View.GONE)
            }
        }
        scope.launch {
            // submitData suspends while a page set is in use, so collectLatest cancels it when
            // newer data arrives and only the latest stream is shown.
            fragment.viewModel.getConversationFlow().collectLatest { data ->
                fragment.conversationPagingAdapter.submitData(data)
            }
        }
    }
}
