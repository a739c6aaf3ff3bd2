/*
 * Runs as a suspending block over a CoroutineScope and loads the reply detail screen from its
 * route: first the clicked reply by its guid, then its comment replies, which need both that guid
 * and the reply's action URL.
 */
package com.nordetia.android.reviews

import com.nordetia.android.reviews.details.ui.ReviewReplyDetailsViewModel
import com.nordetia.android.reviews.list.ui.ReviewsRoutes
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the focused reply and its comment list for the reply detail screen.
 */
internal class ReviewDetailsNavHostActivityReviewReplyDetailsRouteClosure1x1(
    private val viewModel: ReviewReplyDetailsViewModel,
    private val routeParams: ReviewsRoutes.ReviewReplyDetailsScreen,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchFocusedReply(routeParams.clickedReplyGuid)
        viewModel.fetchCommentReplyList(
            routeParams.clickedReplyGuid,
            routeParams.clickedReplyActionUrl,
        )
    }
}
