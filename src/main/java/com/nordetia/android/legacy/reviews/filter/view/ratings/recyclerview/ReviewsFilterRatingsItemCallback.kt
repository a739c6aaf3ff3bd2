/*
 * Tells the ListAdapter's diff how old and new rating-filter items relate: which items are the
 * same row, whether their shown state changed, and which payload a changed row needs. A header
 * never matches a rating row, so a change of type counts as removal plus insertion.
 */
package com.nordetia.android.legacy.reviews.filter.view.ratings.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.reviews.filter.view.ratings.ReviewsFilterRatingsUIData
import com.nordetia.android.legacy.reviews.filter.view.ratings.ReviewsFilterRatingsUIData.HeaderData
import com.nordetia.android.legacy.reviews.filter.view.ratings.ReviewsFilterRatingsUIData.RatingsData
import com.nordetia.android.legacy.reviews.filter.view.ratings.recyclerview.ReviewsFilterRatingsChangePayload.HeaderChangePayload
import com.nordetia.android.legacy.reviews.filter.view.ratings.recyclerview.ReviewsFilterRatingsChangePayload.RatingsChangePayload
import javax.inject.Inject

class ReviewsFilterRatingsItemCallback @Inject constructor() : DiffUtil.ItemCallback<ReviewsFilterRatingsUIData>() {


    /**
     * Identity is the header title or the rating's value, so renaming a header counts as replacing
     * it rather than updating it.
     */
    override fun areItemsTheSame(
        oldItem: ReviewsFilterRatingsUIData,
        newItem: ReviewsFilterRatingsUIData,
    )= when {
        oldItem is HeaderData && newItem is HeaderData -> oldItem.title == newItem.title
        oldItem is RatingsData && newItem is RatingsData -> oldItem.rating.value == newItem.rating.value
        else -> false
    }

    /**
     * Only bulk-mode data and selection count as content, so a change to any other field of a
     * matched item causes no rebind.
     */
    override fun areContentsTheSame(oldItem: ReviewsFilterRatingsUIData, newItem: ReviewsFilterRatingsUIData) = when {
        oldItem is HeaderData && newItem is HeaderData -> oldItem.bulkModeData == newItem.bulkModeData
        oldItem is RatingsData && newItem is RatingsData -> oldItem.isSelected == newItem.isSelected
        else -> false
    }

    /**
     * DiffUtil asks for a payload only for items that are the same but whose contents changed. For
     * example, a rating row going from unselected to selected yields
     * RatingsChangePayload(newItem), and the adapter rebinds just the checkbox and the listeners.
     */
    override fun getChangePayload(oldItem: ReviewsFilterRatingsUIData, newItem: ReviewsFilterRatingsUIData) = when {
        oldItem is HeaderData && newItem is HeaderData -> HeaderChangePayload(newItem.bulkModeData)
        oldItem is RatingsData && newItem is RatingsData -> RatingsChangePayload(newItem)
        else -> null
    }
}
