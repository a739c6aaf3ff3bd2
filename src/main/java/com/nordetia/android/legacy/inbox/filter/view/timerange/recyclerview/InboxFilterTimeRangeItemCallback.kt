/*
 * Tells ListAdapter's diff how to match and compare time-range filter rows. Identity is decided
 * per subtype: any two dividers match, preset rows match by timeRange, and the date row matches by
 * dateRange. Contents are then compared by a single flag per subtype, which decides whether a
 * matched row is rebound.
 */
package com.nordetia.android.legacy.inbox.filter.view.timerange.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.inbox.filter.view.timerange.InboxFilterTimeRangeUIData
import javax.inject.Inject

class InboxFilterTimeRangeItemCallback @Inject constructor() :
    DiffUtil.ItemCallback<InboxFilterTimeRangeUIData>() {

    override fun areItemsTheSame(
        oldItem: InboxFilterTimeRangeUIData,
        newItem: InboxFilterTimeRangeUIData,
    ): Boolean {
        return when {
            // Dividers match on both checks, so a divider is only moved and never rebound.
            oldItem is InboxFilterTimeRangeUIData.Divider &&
                    newItem is InboxFilterTimeRangeUIData.Divider -> true
            oldItem is InboxFilterTimeRangeUIData.TimeRangeData &&
                    newItem is InboxFilterTimeRangeUIData.TimeRangeData -> {
                oldItem.timeRange == newItem.timeRange
            }
            oldItem is InboxFilterTimeRangeUIData.DateRangeData &&
                    newItem is InboxFilterTimeRangeUIData.DateRangeData -> {
                oldItem.dateRange == newItem.dateRange
            }
            else -> false
        }
    }

    override fun areContentsTheSame(
        oldItem: InboxFilterTimeRangeUIData,
        newItem: InboxFilterTimeRangeUIData,
    ): Boolean {
        return when {
            oldItem is InboxFilterTimeRangeUIData.Divider &&
                    newItem is InboxFilterTimeRangeUIData.Divider -> true
            oldItem is InboxFilterTimeRangeUIData.TimeRangeData &&
                    newItem is InboxFilterTimeRangeUIData.TimeRangeData -> {
                oldItem.isSelected == newItem.isSelected
            }
            oldItem is InboxFilterTimeRangeUIData.DateRangeData &&
                    newItem is InboxFilterTimeRangeUIData.DateRangeData -> {
                // Only isEnabled is compared here. A new item with the same dateRange and flag but
                // different text or endIconRes counts as unchanged, and the row keeps its old
                // binding.
                oldItem.isEnabled == newItem.isEnabled
            }
            else -> false
        }
    }
}
