/*
 * Feeds each paging snapshot from the view model's conversation flow into the fragment's
 * conversation adapter.
 */
package com.nordetia.android.engagementdetail.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class EngagementDetailFragmentObserveConversationViewStatesClosure2(
    private val fragment: EngagementDetailFragment
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // submitData suspends while a snapshot is active, so collectLatest cancels it when a newer
        // snapshot arrives.
        fragment.viewModel.conversationFlow.collectLatest { pagingData ->
            fragment.conversationPagingAdapter.submitData(pagingData)
        }
    }
}
