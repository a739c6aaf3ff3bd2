/*
 * DiffUtil matches sort-option rows by sortOrder alone, then compares the matched pairs with
 * equals to decide whether each must be redrawn.
 */
package com.nordetia.android.legacy.findcontent.list.filter.sort.view.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.findcontent.list.filter.sort.view.ListFilterSortOptionUIData
import javax.inject.Inject

/**
 * Rows are identified by their sort option; a row is rebound when its selection changes.
 */
class ListFilterSortOrderItemCallback @Inject constructor() :
    DiffUtil.ItemCallback<ListFilterSortOptionUIData>() {

    override fun areItemsTheSame(
        oldItem: ListFilterSortOptionUIData,
        newItem: ListFilterSortOptionUIData
    ): Boolean {
        return oldItem.sortOrder == newItem.sortOrder
    }

    override fun areContentsTheSame(
        oldItem: ListFilterSortOptionUIData,
        newItem: ListFilterSortOptionUIData
    ): Boolean {
        // Called only for pairs that areItemsTheSame matched; any property covered by equals,
        // selection included, triggers a rebind.
        return oldItem == newItem
    }
}
