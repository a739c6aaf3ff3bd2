/*
 * Tells DiffUtil which rows in a newly submitted time range list are the same rows, and which of
 * those need rebinding.
 */
package com.nordetia.android.reviews.filter.view.timerange.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.reviews.filter.view.timerange.ReviewsFilterTimeRangeUIData
import javax.inject.Inject

class ReviewsFilterTimeRangeItemCallback @Inject constructor() :
    DiffUtil.ItemCallback<ReviewsFilterTimeRangeUIData>() {

    /**
     * Dividers match each other and time range rows match by timeRange; any other pairing, even
     * two DateRangeData items, gives false, so a date range row is removed and reinserted.
     */
    override fun areItemsTheSame(
        oldItem: ReviewsFilterTimeRangeUIData,
        newItem: ReviewsFilterTimeRangeUIData
    ): Boolean {
        return when {
            oldItem is ReviewsFilterTimeRangeUIData.Divider && newItem is ReviewsFilterTimeRangeUIData.Divider -> true
            oldItem is ReviewsFilterTimeRangeUIData.TimeRangeData && newItem is ReviewsFilterTimeRangeUIData.TimeRangeData ->
                oldItem.timeRange == newItem.timeRange
            else -> false
        }
    }

    override fun areContentsTheSame(
        oldItem: ReviewsFilterTimeRangeUIData,
        newItem: ReviewsFilterTimeRangeUIData
    ): Boolean {
        return when {
            oldItem is ReviewsFilterTimeRangeUIData.Divider && newItem is ReviewsFilterTimeRangeUIData.Divider -> true
            // This runs only after areItemsTheSame is true, so the ranges already match, and only
            // a change in isSelected causes a rebind.
            oldItem is ReviewsFilterTimeRangeUIData.TimeRangeData && newItem is ReviewsFilterTimeRangeUIData.TimeRangeData ->
                oldItem.isSelected == newItem.isSelected
            else -> false
        }
    }
}
