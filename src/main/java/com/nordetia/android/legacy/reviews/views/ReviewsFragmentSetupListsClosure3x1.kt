/*
 * Launches four sibling coroutines in the supplied scope so their collectors run concurrently,
 * each cancelled along with that scope.
 */
package com.nordetia.android.legacy.reviews.views

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

// Starts one collector per list flow in the given scope.
internal class ReviewsFragmentSetupListsClosure3x1(
    private val fragment: ReviewsFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = ReviewsFragmentSetupListsClosure3x1x1(fragment))
        scope.launch(block = ReviewsFragmentSetupListsClosure3x1x2(fragment))
        scope.launch(block = ReviewsFragmentSetupListsClosure3x1x3(fragment))
        // collectLatest cancels a handler still running for an older load state once a newer state
        // arrives.
        scope.launch {
            fragment.reviewsMessageAdapter.loadStateFlow
                .collectLatest(ReviewsFragmentSetupListsClosure3x1x4x1(fragment))
        }
    }
}
