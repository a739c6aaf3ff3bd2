/*
 * Reacts to each combined paging load state by looking only at its refresh phase. For each change
 * it tells the view model whether loading has finished and passes the adapter's current item
 * count. It also switches the swipe-refresh spinner to match.
 */
package com.nordetia.android.legacy.reviews.views

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal class ReviewsFragmentSetupListsClosure3x1x4x1(
    private val fragment: ReviewsFragment
) : suspend (CombinedLoadStates) -> Unit {
    override suspend fun invoke(p1: CombinedLoadStates) {
        // Append and prepend states are ignored, so loading more pages leaves the spinner alone.
        when (p1.refresh) {
            is LoadState.Loading -> {
                fragment.reviewsViewModel.setPagingLoadingCompleteAndItemCount(false, fragment.reviewsMessageAdapter.itemCount)
                fragment.binding.reviewsSwipeRefresh.setRefreshing(true)
            }
            is LoadState.Error -> {
                // An error counts as complete, the same as NotLoading, so the spinner stops in
                // both cases.
                fragment.reviewsViewModel.setPagingLoadingCompleteAndItemCount(true, fragment.reviewsMessageAdapter.itemCount)
                fragment.binding.reviewsSwipeRefresh.setRefreshing(false)
            }
            is LoadState.NotLoading -> {
                fragment.reviewsViewModel.setPagingLoadingCompleteAndItemCount(true, fragment.reviewsMessageAdapter.itemCount)
                fragment.binding.reviewsSwipeRefresh.setRefreshing(false)
            }
        }
    }
}
