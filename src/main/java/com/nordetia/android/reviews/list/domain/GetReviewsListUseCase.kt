/*
 * Exposes the reviews list as a Flow of PagingData. Invoking the use case with a reviews config
 * asks the injected repository for a pager and returns only that pager's flow, so callers never
 * handle the pager itself.
 */
package com.nordetia.android.reviews.list.domain

import androidx.paging.PagingData

import com.nordetia.android.legacy.reviews.filter.repository.ReviewsConfigDTO
import com.nordetia.android.reviews.data.models.ReviewDataModel
import com.nordetia.android.reviews.list.data.ReviewsListRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetReviewsListUseCase @Inject constructor(
    private val reviewsListRepository: ReviewsListRepository
) {
    operator fun invoke(configDTO: ReviewsConfigDTO): Flow<PagingData<ReviewDataModel>> =
        reviewsListRepository.getReviewsPagerWithDataModel(configDTO).flow
}
