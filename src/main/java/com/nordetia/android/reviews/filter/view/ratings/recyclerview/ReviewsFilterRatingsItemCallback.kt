/*
 * Tells DiffUtil how to match and compare ratings filter items between two submitted lists. A
 * header counts as the same item when its title matches, and a rating row when its rating value
 * matches. Their contents are then equal only if the bulk mode data or the selection is equal. For
 * matched items whose contents differ, getChangePayload wraps the new data so the adapter can do a
 * partial bind instead of a full one.
 */
package com.nordetia.android.reviews.filter.view.ratings.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.reviews.filter.view.ratings.ReviewsFilterRatingsUIData
import javax.inject.Inject

class ReviewsFilterRatingsItemCallback @Inject constructor() : DiffUtil.ItemCallback<ReviewsFilterRatingsUIData>() {

    override fun areItemsTheSame(
        oldItem: ReviewsFilterRatingsUIData,
        newItem: ReviewsFilterRatingsUIData
    ): Boolean {
        return if (oldItem is ReviewsFilterRatingsUIData.HeaderData && newItem is ReviewsFilterRatingsUIData.HeaderData) {
            oldItem.title == newItem.title
        } else if (oldItem is ReviewsFilterRatingsUIData.RatingsData && newItem is ReviewsFilterRatingsUIData.RatingsData) {
            oldItem.rating.value == newItem.rating.value
        } else {
            // Items of different types
            false
        }
    }

    override fun areContentsTheSame(
        oldItem: ReviewsFilterRatingsUIData,
        newItem: ReviewsFilterRatingsUIData
    ): Boolean {
        return if (oldItem is ReviewsFilterRatingsUIData.HeaderData && newItem is ReviewsFilterRatingsUIData.HeaderData) {
            oldItem.bulkModeData == newItem.bulkModeData
        } else if (oldItem is ReviewsFilterRatingsUIData.RatingsData && newItem is ReviewsFilterRatingsUIData.RatingsData) {
            // Only selection is compared, so a change in any other RatingsData field produces no
            // update for that row.
            oldItem.isSelected == newItem.isSelected
        } else {
            // Items of different types
            false
        }
    }

    override fun getChangePayload(
        oldItem: ReviewsFilterRatingsUIData,
        newItem: ReviewsFilterRatingsUIData
    ): Any? {
        return if (oldItem is ReviewsFilterRatingsUIData.HeaderData && newItem is ReviewsFilterRatingsUIData.HeaderData) {
            ReviewsFilterRatingsChangePayload.HeaderChangePayload(newItem.bulkModeData)
        } else if (oldItem is ReviewsFilterRatingsUIData.RatingsData && newItem is ReviewsFilterRatingsUIData.RatingsData) {
            // The whole new item is passed so the rebound click listener gets the current rating
            // and selection.
            ReviewsFilterRatingsChangePayload.RatingsChangePayload(newItem)
        } else {
            // Items of different types
            null
        }
    }
}
