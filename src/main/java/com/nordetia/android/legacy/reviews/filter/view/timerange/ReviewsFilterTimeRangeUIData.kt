package com.nordetia.android.legacy.reviews.filter.view.timerange

import androidx.annotation.DrawableRes
import com.nordetia.android.legacy.common.time.DateRange
import com.nordetia.android.legacy.inbox.filter.view.timerange.TimeRangeFilter

/** Wrapper for DateRange or TimeRangeFilter. */
sealed class ReviewsFilterTimeRangeUIData {
    /**
     * Wrapper UI data class for filter screens
     * @param timeRange TimeRangeFilter that can be used immediately, returnable
     * @param isSelected Is this item the selected option?
     */
    data class TimeRangeData(val timeRange: TimeRangeFilter, val isSelected: Boolean) :
        ReviewsFilterTimeRangeUIData()

    /**
     * Custom date range row; isEnabled controls whether it can be chosen, and endIconRes is a
     * drawable resource id.
     */
    data class DateRangeData(
        val text: String,
        @DrawableRes val endIconRes: Int,
        val dateRange: DateRange,
        val isEnabled: Boolean,
    ) : ReviewsFilterTimeRangeUIData()

    /**
     * Separator row carrying no data, so a single shared instance serves every list.
     */
    object Divider : ReviewsFilterTimeRangeUIData()
}
