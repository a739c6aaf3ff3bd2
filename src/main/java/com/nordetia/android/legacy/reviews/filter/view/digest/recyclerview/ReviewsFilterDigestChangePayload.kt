/*
 * Sealed set of payloads, each carrying the new state of one kind of filter digest row, so a
 * RecyclerView adapter can update just that row's changed part on rebind instead of redrawing it.
 */
package com.nordetia.android.legacy.reviews.filter.view.digest.recyclerview

import com.nordetia.android.legacy.reviews.filter.view.digest.ReviewsFilterDigestUIData

sealed class ReviewsFilterDigestChangePayload {
    data class NetworksDigestChangePayload(val data: ReviewsFilterDigestUIData.NetworkDigestData) : ReviewsFilterDigestChangePayload()
    data class TagsDigestChangePayload(val data: ReviewsFilterDigestUIData.TagsDigestData) : ReviewsFilterDigestChangePayload()
    data class TimeRangeDigestChangePayload(val data: ReviewsFilterDigestUIData.TimeRange) : ReviewsFilterDigestChangePayload()
    /**
     * Carries only the selection flag, not the whole row data.
     */
    data class ShowCompletedChangePayload(val isSelected: Boolean) : ReviewsFilterDigestChangePayload()
    data class SortOrderChangePayload(val data: ReviewsFilterDigestUIData.SortOrderDigestData) : ReviewsFilterDigestChangePayload()
}
