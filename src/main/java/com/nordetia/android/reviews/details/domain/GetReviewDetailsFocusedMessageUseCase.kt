/*
 * Loads the data model for one review by its guid, passing the call straight to the repository.
 */
package com.nordetia.android.reviews.details.domain

import com.nordetia.android.reviews.details.data.ReviewDetailsRepository
import javax.inject.Inject

class GetReviewDetailsFocusedMessageUseCase @Inject constructor(
    private val repository: ReviewDetailsRepository,
) {
    suspend operator fun invoke(guid: String) =
        repository.getReviewDetailsDataModel(guid = guid)
}
