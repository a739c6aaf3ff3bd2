/*
 * Provides a no-argument callback that runs bulkSelectRatings on the held repository each time it
 * is invoked.
 */
package com.nordetia.android.legacy.reviews.filter.repository

internal class ReviewsConfigRepositoryRatingUIDataLiveDataClosure(
    private val repository: ReviewsConfigRepository
) : () -> Unit {
    override fun invoke() {
        repository.bulkSelectRatings()
    }
}
