/*
 * Looks up one review by its message GUID through the view model's repository and returns the
 * nullable result as is. The scope argument is never used.
 */
package com.nordetia.android.reviews.list.ui

import com.nordetia.android.reviews.data.models.ReviewDataModel
import kotlinx.coroutines.CoroutineScope

internal class ReviewsListViewModelOnInlineActionTappedMessageClosure1x1(
    private val viewModel: ReviewsListViewModel,
    private val messageGuid: String
) : suspend (CoroutineScope) -> ReviewDataModel? {

    override suspend fun invoke(scope: CoroutineScope): ReviewDataModel? {
        return viewModel.reviewsListRepository.getMessageFromGuid(messageGuid)
    }
}
