/*
 * Tells DiffUtil how to compare rows of SubListFilterSortOptionUIData. Two rows count as the same
 * row when their sortOrder matches, and only for such pairs does equality decide whether the row's
 * content changed.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.sort.view.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.findcontent.sublist.filter.general.sort.view.SubListFilterSortOptionUIData
import javax.inject.Inject

/**
 * Rows are identified by their sort option; a row is rebound when its selection changes.
 */
class SubListFilterSortOrderItemCallback @Inject constructor() :
    DiffUtil.ItemCallback<SubListFilterSortOptionUIData>() {

    override fun areItemsTheSame(
        oldItem: SubListFilterSortOptionUIData,
        newItem: SubListFilterSortOptionUIData
    ): Boolean {
        return oldItem.sortOrder == newItem.sortOrder
    }

    override fun areContentsTheSame(
        oldItem: SubListFilterSortOptionUIData,
        newItem: SubListFilterSortOptionUIData
    ): Boolean {
        // Uses equals, so any difference that equals detects makes the row rebind.
        return oldItem == newItem
    }
}
