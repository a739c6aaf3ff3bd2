/*
 * Runs as a suspending block over a CoroutineScope and loads the review detail screen's data from
 * its route: first the clicked message, then that message's reply list.
 */
package com.nordetia.android.reviews

import com.nordetia.android.reviews.details.ui.ReviewDetailsViewModel
import com.nordetia.android.reviews.list.ui.ReviewsRoutes
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the focused message and its reply list for the review detail screen.
 */
internal class ReviewDetailsNavHostActivityReviewDetailsRouteClosure1x1(
    private val viewModel: ReviewDetailsViewModel,
    private val routeParams: ReviewsRoutes.ReviewDetailsScreen,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The route's isReplying flag travels with the first load, so the screen can open straight
        // into reply mode; the reply list is then fetched by the message's action URL.
        viewModel.fetchFocusedMessage(routeParams.clickedMessageGuid, routeParams.isReplying)
        viewModel.fetchReplyList(routeParams.clickedMessageActionUrl)
    }
}
