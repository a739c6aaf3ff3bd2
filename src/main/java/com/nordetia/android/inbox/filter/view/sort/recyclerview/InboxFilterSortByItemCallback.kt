/*
 * Tells DiffUtil how to match rows and compare their contents between an old and a new sort-option
 * list.
 */
package com.nordetia.android.inbox.filter.view.sort.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.inbox.filter.view.sort.InboxFilterSortByUIData
import javax.inject.Inject

class InboxFilterSortByItemCallback @Inject constructor() :
    DiffUtil.ItemCallback<InboxFilterSortByUIData>() {
    /**
     * Any two dividers count as the same item, while sort rows match on sort order, so a row keeps
     * its identity when options shift position.
     */
    override fun areItemsTheSame(
        oldItem: InboxFilterSortByUIData,
        newItem: InboxFilterSortByUIData
    ): Boolean =
        oldItem is InboxFilterSortByUIData.Divider && newItem is InboxFilterSortByUIData.Divider ||
                oldItem is InboxFilterSortByUIData.SortByData
                && newItem is InboxFilterSortByUIData.SortByData
                && oldItem.sortOrder == newItem.sortOrder

    /**
     * Only selection is compared, so a change to the title alone, with the same sort order and
     * selection, does not rebind the row.
     */
    override fun areContentsTheSame(
        oldItem: InboxFilterSortByUIData,
        newItem: InboxFilterSortByUIData
    ): Boolean =
        oldItem is InboxFilterSortByUIData.Divider && newItem is InboxFilterSortByUIData.Divider ||
                oldItem is InboxFilterSortByUIData.SortByData
                && newItem is InboxFilterSortByUIData.SortByData
                && oldItem.isSelected == newItem.isSelected
}
