/*
 * Tells ListAdapter which time range rows are the same entry and when a row must be redrawn.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.timerange.view.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.findcontent.list.filter.general.timerange.view.ListFilterTimeRangeUIData
import javax.inject.Inject

class ListFilterTimeRangeItemCallback @Inject constructor() :
    DiffUtil.ItemCallback<ListFilterTimeRangeUIData>() {

    override fun areItemsTheSame(
        oldItem: ListFilterTimeRangeUIData,
        newItem: ListFilterTimeRangeUIData
    ): Boolean {
        // Rows are matched by title resource, so two options with the same titleResId count as one
        // entry.
        return oldItem.titleResId == newItem.titleResId
    }
    override fun areContentsTheSame(
        oldItem: ListFilterTimeRangeUIData,
        newItem: ListFilterTimeRangeUIData
    ): Boolean {
        // Only the selection state is compared, so a change in another field of a matched row does
        // not rebind it.
        return oldItem.isSelected == newItem.isSelected
    }
}
