/*
 * Tells DiffUtil how to compare two time-range lists: rows with the same title resource id count
 * as the same item, and a matched row is redrawn only when its selected flag differs.
 */
package com.nordetia.android.findcontent.list.filter.general.timerange.view.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.findcontent.list.filter.general.timerange.view.ListFilterTimeRangeUIData
import javax.inject.Inject

class ListFilterTimeRangeItemCallback @Inject constructor():
    DiffUtil.ItemCallback<ListFilterTimeRangeUIData>() {
    override fun areItemsTheSame(
        oldItem: ListFilterTimeRangeUIData,
        newItem: ListFilterTimeRangeUIData
    ) = oldItem.titleResId == newItem.titleResId

    override fun areContentsTheSame(
        oldItem: ListFilterTimeRangeUIData,
        newItem: ListFilterTimeRangeUIData
    ) = oldItem.isSelected == newItem.isSelected
}
