/*
 * Turns a list of reply models into reply states, one per reply and in the same order, using the
 * view model's text formatter, tap handlers and access token.
 */
package com.nordetia.android.reviews.details.ui

import com.nordetia.android.reviews.data.models.ReviewDataModel
import com.nordetia.android.reviews.details.ui.models.ReviewDetailsMessageReplyState
import com.nordetia.android.reviews.details.ui.models.toReviewDetailsMessageReplyState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

internal class ReviewDetailsViewModelFetchReplyListReplyListClosure1x1(
    private val replyListModels: List<ReviewDataModel>,
    private val viewModel: ReviewDetailsViewModel
) : suspend (CoroutineScope) -> List<ReviewDetailsMessageReplyState> {
    /**
     * For each reply, the access token is read again and the first value of the permissions flow
     * is awaited. firstOrNull suspends until the flow emits or completes, and gives null if it
     * completes empty. An empty reply list returns an empty list without reading the view model.
     */
    override suspend fun invoke(scope: CoroutineScope): List<ReviewDetailsMessageReplyState> =
        replyListModels.map { reply ->
            reply.toReviewDetailsMessageReplyState(
                textFormatter = viewModel.textFormatter,
                onInlineActionTapped = viewModel::onInlineActionTapped,
                onAttachedImageTapped = viewModel::onAttachedImageTapped,
                accessToken = viewModel.userRepository.getAccessToken(),
                permissionsHelper = viewModel.permissionRepository.permissionsFlow.firstOrNull()
            )
        }
}
