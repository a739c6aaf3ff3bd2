/*
 * Tells DiffUtil which rows in the old and new lists of the time-range adapter are the same row,
 * and whether such a row must be rebound. It matches the subtype first and then compares one field
 * of each item.
 */
package com.nordetia.android.inbox.filter.view.timerange.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.inbox.filter.view.timerange.InboxFilterTimeRangeUIData
import com.nordetia.android.inbox.filter.view.timerange.InboxFilterTimeRangeUIData.DateRangeData
import com.nordetia.android.inbox.filter.view.timerange.InboxFilterTimeRangeUIData.Divider
import com.nordetia.android.inbox.filter.view.timerange.InboxFilterTimeRangeUIData.TimeRangeData
import javax.inject.Inject

class InboxFilterTimeRangeItemCallback @Inject constructor() : DiffUtil.ItemCallback<InboxFilterTimeRangeUIData>() {

    /**
     * Rows of different subtypes never match, so a row that changes kind is removed and inserted.
     * Any two dividers match, and other rows match when their timeRange or dateRange values are
     * equal.
     */
    override fun areItemsTheSame(oldItem: InboxFilterTimeRangeUIData, newItem: InboxFilterTimeRangeUIData): Boolean {
        return when {
            oldItem is Divider && newItem is Divider -> {
                true
            }
            oldItem is TimeRangeData && newItem is TimeRangeData -> {
                oldItem.timeRange == newItem.timeRange
            }
            oldItem is DateRangeData && newItem is DateRangeData -> {
                oldItem.dateRange == newItem.dateRange
            }
            else -> false
        }
    }

    /**
     * DiffUtil asks this only for pairs that areItemsTheSame accepted. Example: a TimeRangeData
     * with the same timeRange going from isSelected false to true returns false here, so the
     * adapter rebinds that row.
     */
    override fun areContentsTheSame(oldItem: InboxFilterTimeRangeUIData, newItem: InboxFilterTimeRangeUIData): Boolean {
        return when {
            oldItem is Divider && newItem is Divider -> {
                true
            }
            oldItem is TimeRangeData && newItem is TimeRangeData -> {
                oldItem.isSelected == newItem.isSelected
            }
            oldItem is DateRangeData && newItem is DateRangeData -> {
                // For date rows only the isEnabled flag is compared.
                oldItem.isEnabled == newItem.isEnabled
            }
            else -> false
        }
    }

}
