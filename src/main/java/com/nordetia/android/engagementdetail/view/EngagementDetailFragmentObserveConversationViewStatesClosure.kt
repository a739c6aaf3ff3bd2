/*
 * Shows the detail screen's loading spinner while the conversation paging adapter is refreshing or
 * appending, by collecting the adapter's load states. The fragment's view must exist when each
 * state arrives, because requireView throws otherwise.
 */
package com.nordetia.android.engagementdetail.view

import androidx.core.view.isVisible
import androidx.paging.LoadState
import com.nordetia.android.R
import com.nordetia.android.views.SproutProgressBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class EngagementDetailFragmentObserveConversationViewStatesClosure(
    private val fragment: EngagementDetailFragment
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest drops handling of a stale state once a newer one arrives; a prepend load
        // never shows the spinner.
        fragment.conversationPagingAdapter.loadStateFlow.collectLatest { loadStates ->
            fragment.requireView().findViewById<SproutProgressBar>(R.id.details_loading_progress).isVisible =
                loadStates.refresh is LoadState.Loading || loadStates.append is LoadState.Loading
        }
    }
}
