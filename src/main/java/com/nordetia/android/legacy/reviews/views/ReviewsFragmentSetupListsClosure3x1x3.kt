/*
 * Mirrors the view model's empty state into the empty-state adapter as a list of zero or one
 * items.
 */
package com.nordetia.android.legacy.reviews.views

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ReviewsFragmentSetupListsClosure3x1x3(
    private val fragment: ReviewsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        fragment.reviewsViewModel.emptyStateFlow.collectLatest {
            // A null state submits an empty list, which clears the adapter. Any other value
            // becomes a one-item list.
            if (it == null) {
                fragment.emptyStateAdapter.submitList(listOf())
            } else {
                fragment.emptyStateAdapter.submitList(listOf(it))
            }
        }
    }
}
