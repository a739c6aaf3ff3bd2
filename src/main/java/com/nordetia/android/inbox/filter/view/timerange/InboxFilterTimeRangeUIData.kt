/*
 * Defines the row kinds of the time-range filter list as a closed set: a selectable time-range
 * option, a divider, and a date-range row with text, end icon and enabled state.
 */
package com.nordetia.android.inbox.filter.view.timerange

import com.nordetia.android.common.time.DateRange

sealed class InboxFilterTimeRangeUIData {
    data class TimeRangeData(
        val timeRange: TimeRangeFilter,
        val isSelected: Boolean
    ) : InboxFilterTimeRangeUIData()

    object Divider : InboxFilterTimeRangeUIData()

    data class DateRangeData(
        val text: String,
        val endIconRes: Int,
        val dateRange: DateRange,
        val isEnabled: Boolean
    ) : InboxFilterTimeRangeUIData()
}
