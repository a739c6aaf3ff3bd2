/*
 * Tells the adapter's list diff which old and new time-range rows are the same row and whether
 * that row changed. Any two dividers match, time-range rows match on timeRange, and every other
 * pairing counts as different.
 */
package com.nordetia.android.legacy.reviews.filter.view.timerange.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.reviews.filter.view.timerange.ReviewsFilterTimeRangeUIData
import javax.inject.Inject

class ReviewsFilterTimeRangeItemCallback
    @Inject constructor() :
    DiffUtil.ItemCallback<ReviewsFilterTimeRangeUIData>() {

    override fun areItemsTheSame(
        oldItem: ReviewsFilterTimeRangeUIData,
        newItem: ReviewsFilterTimeRangeUIData
    ): Boolean {
        // A DateRangeData item never matches another, so each submitted list replaces it rather
        // than rebinding it in place.
        return oldItem is ReviewsFilterTimeRangeUIData.Divider && newItem is ReviewsFilterTimeRangeUIData.Divider ||
                oldItem is ReviewsFilterTimeRangeUIData.TimeRangeData && newItem is ReviewsFilterTimeRangeUIData.TimeRangeData &&
                oldItem.timeRange == newItem.timeRange
    }

    override fun areContentsTheSame(
        oldItem: ReviewsFilterTimeRangeUIData,
        newItem: ReviewsFilterTimeRangeUIData
    ): Boolean {
        // The diff calls this only for pairs that passed areItemsTheSame. For time-range rows only
        // isSelected decides, so toggling the selection rebinds the row.
        return oldItem is ReviewsFilterTimeRangeUIData.Divider && newItem is ReviewsFilterTimeRangeUIData.Divider ||
                oldItem is ReviewsFilterTimeRangeUIData.TimeRangeData && newItem is ReviewsFilterTimeRangeUIData.TimeRangeData &&
                oldItem.isSelected == newItem.isSelected
    }
}
