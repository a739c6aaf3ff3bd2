/*
 * Carries the new data that DiffUtil hands to the adapter's partial bind: the header's bulk mode
 * data or the rating row's whole RatingsData.
 */
package com.nordetia.android.reviews.filter.view.ratings.recyclerview

import com.nordetia.android.reviews.filter.view.ratings.ReviewsFilterRatingsUIData

sealed class ReviewsFilterRatingsChangePayload {

    data class HeaderChangePayload(val bulkData: ReviewsFilterRatingsUIData.BulkModeData) : ReviewsFilterRatingsChangePayload()

    data class RatingsChangePayload(val ratingsData: ReviewsFilterRatingsUIData.RatingsData) : ReviewsFilterRatingsChangePayload()

}
