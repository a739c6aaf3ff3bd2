/*
 * Builds the UI state of one reply data model, packaged as a suspending function that takes a
 * coroutine scope and does not use it.
 */
package com.nordetia.android.reviews.details.ui

import com.nordetia.android.reviews.data.models.ReviewDataModel
import com.nordetia.android.reviews.data.models.getReviewAddress
import com.nordetia.android.reviews.details.ui.models.ReviewDetailsMessageState
import com.nordetia.android.reviews.details.ui.models.toReviewDetailsMessageState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

/** Builds the UI state of the focused reply, including its review address. */
internal class ReviewReplyDetailsViewModelFetchFocusedReplyFocusedReplyClosure1x1(
    private val viewModel: ReviewReplyDetailsViewModel,
    private val model: ReviewDataModel,
) : suspend (CoroutineScope) -> ReviewDetailsMessageState {
    override suspend fun invoke(scope: CoroutineScope): ReviewDetailsMessageState {
        // The review address is resolved through the view model's group repository. The
        // permissions value is the first item the flow emits: the call suspends until an item
        // arrives, and gives null if the flow completes without emitting.
        return model.toReviewDetailsMessageState(
            textFormatter = viewModel.textFormatter,
            accessToken = viewModel.userRepository.getAccessToken(),
            reviewAddress = model.getReviewAddress(viewModel.groupRepository),
            onInlineActionTapped = viewModel::onInlineActionTapped,
            onAttachedImageTapped = viewModel::onAttachedImageTapped,
            permissionsHelper = viewModel.permissionsRepository.permissionsFlow.firstOrNull(),
        )
    }
}
