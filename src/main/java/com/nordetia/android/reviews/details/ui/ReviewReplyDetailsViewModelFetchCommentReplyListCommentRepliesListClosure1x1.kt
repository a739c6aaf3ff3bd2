/*
 * Turns an optional list of reply data models into reply UI states, packaged as a suspending
 * function that takes a coroutine scope and does not use it. Each model is converted with the view
 * model's text formatter, its access token, its inline-action and image tap handlers, and the
 * first value from its permissions flow.
 */
package com.nordetia.android.reviews.details.ui

import com.nordetia.android.reviews.data.models.ReviewDataModel
import com.nordetia.android.reviews.details.ui.models.ReviewDetailsMessageReplyState
import com.nordetia.android.reviews.details.ui.models.toReviewDetailsMessageReplyState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

/** Maps the loaded comment replies to their UI states; a missing list yields no replies. */
internal class ReviewReplyDetailsViewModelFetchCommentReplyListCommentRepliesListClosure1x1(
    private val commentRepliesListModels: List<ReviewDataModel>?,
    private val viewModel: ReviewReplyDetailsViewModel,
) : suspend (CoroutineScope) -> List<ReviewDetailsMessageReplyState> {
    override suspend fun invoke(scope: CoroutineScope): List<ReviewDetailsMessageReplyState> {
        // A null list gives an empty list rather than null. The token and the permissions value
        // are fetched again for every comment inside the map, so each conversion may suspend on
        // the flow.
        return commentRepliesListModels?.map { comment ->
            comment.toReviewDetailsMessageReplyState(
                textFormatter = viewModel.textFormatter,
                accessToken = viewModel.userRepository.getAccessToken(),
                onInlineActionTapped = viewModel::onInlineActionTapped,
                onAttachedImageTapped =
                    viewModel::onAttachedImageTapped,
                permissionsHelper = viewModel.permissionsRepository.permissionsFlow.firstOrNull(),
            )
        }.orEmpty()
    }
}
