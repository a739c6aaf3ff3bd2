/*
 * Turns one review data model into a message cell UI state by collecting the view model's text
 * formatter, the user's access token and the review's address, then handing them to the model's
 * conversion.
 */
package com.nordetia.android.legacy.reviews.viewmodel

import com.nordetia.android.reviews.data.model.ReviewDataModel
import com.nordetia.android.reviews.ui.ReviewsMessageCellUiState
import com.nordetia.android.reviews.ui.toReviewsMessageCellUiState

internal class ReviewsViewModelPagedReviewsUiStateClosure1x1(private val viewModel: ReviewsViewModel) :
    suspend (ReviewDataModel) -> ReviewsMessageCellUiState {
    override suspend fun invoke(model: ReviewDataModel): ReviewsMessageCellUiState {
        val formatter = viewModel.textFormatter
        val token = viewModel.userRepository.getAccessToken()
        val review = viewModel.getReviewAddress(model)

        // Both callbacks passed here are no-op objects, so actions the cell routes to them have no
        // effect.
        return model.toReviewsMessageCellUiState(
            formatter,
            ReviewDataModelCallbackFirst,
            ReviewDataModelCallbackSecond,
            token,
            review
        )
    }
}
