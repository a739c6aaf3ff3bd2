/*
 * Adapts the repository's appendLoadedMessages into a suspend (List<ReviewDataModel>) -> Unit
 * value that passes each received batch on unchanged.
 */
package com.nordetia.android.reviews.list.data

import com.nordetia.android.reviews.data.models.ReviewDataModel

internal class ReviewsListRepositoryImplGetReviewsPagerWithDataModelSourceClosure1x1(
    private val receiver: ReviewsListRepositoryImpl
) : suspend (List<ReviewDataModel>) -> Unit {

    override suspend fun invoke(list: List<ReviewDataModel>) {
        receiver.appendLoadedMessages(list)
    }
}
