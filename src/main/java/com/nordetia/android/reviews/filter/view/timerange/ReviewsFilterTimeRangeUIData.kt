/*
 * Row models for the time-range list: preset rows with a selection flag, a date-range row with
 * text, icon and enabled state, and separators.
 */
package com.nordetia.android.reviews.filter.view.timerange

import com.nordetia.android.common.time.DateRange
import com.nordetia.android.inbox.filter.view.timerange.TimeRangeFilter

sealed class ReviewsFilterTimeRangeUIData {

    data class TimeRangeData(
        val timeRange: TimeRangeFilter,
        val isSelected: Boolean
    ) : ReviewsFilterTimeRangeUIData()

    data class DateRangeData(
        val text: String,
        val endIconRes: Int,
        val dateRange: DateRange,
        val isEnabled: Boolean
    ) : ReviewsFilterTimeRangeUIData()

    /**
     * Holds no data, so one object serves every separator.
     */
    object Divider: ReviewsFilterTimeRangeUIData()
}
