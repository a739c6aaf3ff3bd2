/*
 * Builds the message state for one review model by passing it, with a permission helper and values
 * read from the view model, to toReviewDetailsMessageState. The view model supplies its text
 * formatter, two tap handlers as bound references, the user's access token, and a review address
 * looked up through its group repository. It is a suspend function over a coroutine scope, so a
 * caller can run it inside a coroutine.
 */
package com.nordetia.android.reviews.details.ui

import com.nordetia.android.core.permissions.sprout.PermissionHelper
import com.nordetia.android.reviews.data.models.ReviewDataModel
import com.nordetia.android.reviews.data.models.getReviewAddress
import com.nordetia.android.reviews.details.ui.models.ReviewDetailsMessageState
import com.nordetia.android.reviews.details.ui.models.toReviewDetailsMessageState

import kotlinx.coroutines.CoroutineScope

internal class ReviewDetailsViewModelFetchFocusedMessageFocusedMessageClosure1x1(
    private val viewModel: ReviewDetailsViewModel,
    private val model: ReviewDataModel,
    private val permissionsHelper: PermissionHelper
) : suspend (CoroutineScope) -> ReviewDetailsMessageState {
    /**
     * Each call reads the access token and the address again, so the result uses the repositories'
     * values when invoked, not when constructed.
     */
    override suspend fun invoke(scope: CoroutineScope): ReviewDetailsMessageState =
        model.toReviewDetailsMessageState(
            textFormatter = viewModel.textFormatter,
            onInlineActionTapped = viewModel::onInlineActionTapped,
            onAttachedImageTapped = viewModel::onAttachedImageTapped,
            accessToken = viewModel.userRepository.getAccessToken(),
            reviewAddress = model.getReviewAddress(viewModel.groupRepository),
            permissionsHelper = permissionsHelper
        )
}
