/*
 * Carries only the changed part of an item from the diff callback to the adapter's partial bind:
 * bulk-action data for the header, or the whole new item for a rating row.
 */
package com.nordetia.android.legacy.reviews.filter.view.ratings.recyclerview

import com.nordetia.android.legacy.reviews.filter.view.ratings.ReviewsFilterRatingsUIData

sealed class ReviewsFilterRatingsChangePayload {
    data class HeaderChangePayload(val bulkData: ReviewsFilterRatingsUIData.BulkModeData) : ReviewsFilterRatingsChangePayload()

    data class RatingsChangePayload(val ratingsData: ReviewsFilterRatingsUIData.RatingsData) : ReviewsFilterRatingsChangePayload()
}
