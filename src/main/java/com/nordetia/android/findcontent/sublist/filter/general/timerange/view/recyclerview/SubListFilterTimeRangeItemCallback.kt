/*
 * Tells ListAdapter how to diff time range rows: a row keeps its identity through its title
 * resource and is redrawn only when its selected flag changes.
 */
package com.nordetia.android.findcontent.sublist.filter.general.timerange.view.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.findcontent.sublist.filter.general.timerange.view.SubListFilterTimeRangeUIData
import javax.inject.Inject

class SubListFilterTimeRangeItemCallback @Inject constructor() : DiffUtil.ItemCallback<SubListFilterTimeRangeUIData>() {
    override fun areItemsTheSame(oldItem: SubListFilterTimeRangeUIData, newItem: SubListFilterTimeRangeUIData): Boolean {
      return oldItem.titleResId == newItem.titleResId
    }

    override fun areContentsTheSame(oldItem: SubListFilterTimeRangeUIData, newItem: SubListFilterTimeRangeUIData): Boolean {
      // No other field is compared, so a change to only those fields does not rebind the row.
      return oldItem.isSelected == newItem.isSelected
    }
}
