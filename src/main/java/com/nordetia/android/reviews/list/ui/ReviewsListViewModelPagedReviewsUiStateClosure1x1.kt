/*
 * Converts one ReviewDataModel into a list cell state. The view model's click, long-click and
 * inline-action handlers become callbacks, and it supplies the text formatter, access token,
 * review address and permissions.
 */
package com.nordetia.android.reviews.list.ui

import com.nordetia.android.reviews.data.models.ReviewDataModel
import com.nordetia.android.reviews.data.models.getReviewAddress
import com.nordetia.android.reviews.list.ui.models.ReviewsListMessageState
import com.nordetia.android.reviews.list.ui.models.toReviewsListMessageState
import kotlinx.coroutines.flow.firstOrNull

internal class ReviewsListViewModelPagedReviewsUiStateClosure1x1(
    private val viewModel: ReviewsListViewModel
) : suspend (ReviewDataModel) -> ReviewsListMessageState {

    override suspend fun invoke(model: ReviewDataModel): ReviewsListMessageState {
        return model.toReviewsListMessageState(
            textFormatter = viewModel.textFormatter,
            onMessageCellLongClick = viewModel::onReviewLongClicked,
            onMessageCellClick = viewModel::onReviewClicked,
            onInlineActionTapped = viewModel::onInlineActionTapped,
            accessToken = viewModel.userRepository.getAccessToken(),
            reviewAddress = model.getReviewAddress(viewModel.groupRepository),
            permissionsHelper = viewModel.permissionsRepository.permissionsFlow.firstOrNull()
        )
    }
}
