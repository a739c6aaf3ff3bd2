/*
 * Fetches the replies of a review conversation from the repository by action URL, returning a
 * Result the caller must check for failure.
 */
package com.nordetia.android.reviews.details.domain

import com.nordetia.android.reviews.data.models.ReviewDataModel
import com.nordetia.android.reviews.details.data.ReviewDetailsRepository
import javax.inject.Inject

class GetReviewDetailsReplyListUseCase @Inject constructor(
    private val repository: ReviewDetailsRepository,
) {
    suspend operator fun invoke(
        actionUrl: String,
        isThreaded: Boolean = false,
    ): Result<List<ReviewDataModel>> =
        repository.getReviewDetailsConversationDataModel(actionUrl = actionUrl, isThreaded = isThreaded)
}
