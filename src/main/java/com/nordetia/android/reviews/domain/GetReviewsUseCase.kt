/*
 * Exposes reviews as a paged stream: invoking the use case with a config asks the repository for a
 * pager and returns that pager's flow of review data model pages.
 */
package com.nordetia.android.reviews.domain

import androidx.paging.PagingData
import com.nordetia.android.legacy.reviews.filter.repository.ReviewsConfigDTO
import com.nordetia.android.legacy.reviews.repository.ReviewsRepository
import com.nordetia.android.reviews.data.model.ReviewDataModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetReviewsUseCase @Inject constructor(
    private val repository: ReviewsRepository
) {
    operator fun invoke(configDTO: ReviewsConfigDTO): Flow<PagingData<ReviewDataModel>> {
        return repository.getReviewsPagerWithDataModel(configDTO).flow
    }
}
