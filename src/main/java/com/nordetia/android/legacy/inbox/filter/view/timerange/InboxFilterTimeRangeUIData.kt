/*
 * Row types for the time-range list: a selectable preset range, a divider, and a date-range row
 * with its own text, end icon and enabled flag.
 */
package com.nordetia.android.legacy.inbox.filter.view.timerange

import com.nordetia.android.legacy.common.time.DateRange

sealed class InboxFilterTimeRangeUIData {
    data class TimeRangeData(val timeRange: TimeRangeFilter, val isSelected: Boolean): InboxFilterTimeRangeUIData()
    /**
     * Declared as an object, so every divider row is the same instance.
     */
    object Divider : InboxFilterTimeRangeUIData()
    data class DateRangeData(
        val text: String,
        val endIconRes: Int,
        val dateRange: DateRange,
        val isEnabled: Boolean,
    ): InboxFilterTimeRangeUIData()
}
