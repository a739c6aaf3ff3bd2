/*
 * Pushes each options-bar list from the view model into the options-bar adapter. Values are
 * handled one at a time until the flow completes or the coroutine is cancelled.
 */
package com.nordetia.android.legacy.reviews.views

import kotlinx.coroutines.CoroutineScope

internal class ReviewsFragmentSetupListsClosure3x1x2(
    private val fragment: ReviewsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        fragment.reviewsViewModel.optionsBarViewStateFlow.collect {
            fragment.optionsBarAdapter.submitList(it)
        }
    }
}
