/*
 * Tells the adapter's diff which time range rows match: a row is keyed by its title resource, and
 * only its selection state counts as content.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.timerange.view.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.legacy.findcontent.sublist.filter.general.timerange.view.SubListFilterTimeRangeUIData

import javax.inject.Inject

class SubListFilterTimeRangeItemCallback
@Inject constructor() : DiffUtil.ItemCallback<SubListFilterTimeRangeUIData>() {

  override fun areItemsTheSame(
      oldItem: SubListFilterTimeRangeUIData,
      newItem: SubListFilterTimeRangeUIData
  ): Boolean = oldItem.titleResId == newItem.titleResId

  // Only a change of isSelected, for example from true to false, makes a matching row rebind.
  override fun areContentsTheSame(
      oldItem: SubListFilterTimeRangeUIData,
      newItem: SubListFilterTimeRangeUIData
  ): Boolean = oldItem.isSelected == newItem.isSelected
}
