/*
 * Streams the view model's paging data into the fragment's message adapter for as long as the
 * coroutine runs.
 */
package com.nordetia.android.legacy.reviews.views

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ReviewsFragmentSetupListsClosure3x1x1(
    private val fragment: ReviewsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // collectLatest cancels a still-suspended submitData call when newer paging data arrives.
        fragment.reviewsViewModel.reviewsPagingFlow.collectLatest {
            fragment.reviewsMessageAdapter.submitData(it)
        }
    }
}
