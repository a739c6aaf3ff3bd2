/*
 * Tells DiffUtil how sort-by list items correspond across updates. Any two dividers match, and two
 * sort rows match when their sort orders are equal.
 */
package com.nordetia.android.legacy.inbox.filter.view.sort.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.inbox.filter.view.sort.InboxFilterSortByUIData
import javax.inject.Inject

class InboxFilterSortByItemCallback @Inject constructor() :
    DiffUtil.ItemCallback<InboxFilterSortByUIData>() {
    override fun areItemsTheSame(
        oldItem: InboxFilterSortByUIData,
        newItem: InboxFilterSortByUIData
    ): Boolean {
        return (oldItem is InboxFilterSortByUIData.Divider && newItem is InboxFilterSortByUIData.Divider)
                || (oldItem is InboxFilterSortByUIData.SortByData && newItem is InboxFilterSortByUIData.SortByData
                && oldItem.sortOrder == newItem.sortOrder)
    }

    /**
     * Only the selection flag is compared, so a sort row whose title changes while its selection
     * stays the same is not rebound. For example, an option that goes from unselected to selected
     * is rebound, which updates its radio state.
     */
    override fun areContentsTheSame(
        oldItem: InboxFilterSortByUIData,
        newItem: InboxFilterSortByUIData
    ): Boolean {
        return (oldItem is InboxFilterSortByUIData.Divider && newItem is InboxFilterSortByUIData.Divider)
                || (oldItem is InboxFilterSortByUIData.SortByData && newItem is InboxFilterSortByUIData.SortByData
                && oldItem.isSelected == newItem.isSelected)
    }
}
