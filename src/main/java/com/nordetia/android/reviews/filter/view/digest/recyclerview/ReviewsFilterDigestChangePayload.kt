package com.nordetia.android.reviews.filter.view.digest.recyclerview

import com.nordetia.android.reviews.filter.view.digest.ReviewsFilterDigestUIData

/**
 * Represents a change on an item
 * Right now only the ShowCompleted item produces a payload
 */
sealed class ReviewsFilterDigestChangePayload {

    data class NetworksDigestChangePayload(val data: ReviewsFilterDigestUIData.NetworkDigestData) : ReviewsFilterDigestChangePayload()
    data class TimeRangeDigestChangePayload(val data: ReviewsFilterDigestUIData.TimeRange) : ReviewsFilterDigestChangePayload()
    data class TagsDigestChangePayload(val data: ReviewsFilterDigestUIData.TagsDigestData) : ReviewsFilterDigestChangePayload()
    /**
     * Carries only the new selection, so a bound holder can update its switch in place.
     */
    data class ShowCompletedChangePayload(val isSelected: Boolean) : ReviewsFilterDigestChangePayload()
}
