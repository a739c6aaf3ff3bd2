/*
 * Tells DiffUtil, for the filter adapter's submitted lists, which old and new rows are the same
 * entry and whether a matched row needs rebinding. Identity is decided first by kind. Any two
 * dividers, any two headers or any two smart-inbox rows count as one entry. Saved views match only
 * by id, and other kinds only by full equality.
 */
package com.nordetia.android.legacy.inbox.filter.view.inboxview.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.legacy.inbox.filter.view.inboxview.SavedViewFilterUIData

import javax.inject.Inject

class InboxViewFilterItemCallback @Inject constructor(
) : DiffUtil.ItemCallback<SavedViewFilterUIData>() {

    override fun areItemsTheSame(oldItem: SavedViewFilterUIData, newItem: SavedViewFilterUIData): Boolean {
        return if (oldItem is SavedViewFilterUIData.Divider && newItem is SavedViewFilterUIData.Divider)
            true
        else if (oldItem is SavedViewFilterUIData.HeaderItem && newItem is SavedViewFilterUIData.HeaderItem)
            true
        else if (oldItem is SavedViewFilterUIData.SmartInboxDataItem && newItem is SavedViewFilterUIData.SmartInboxDataItem)
            true
        else if (oldItem is SavedViewFilterUIData.SavedViewDataItem && newItem is SavedViewFilterUIData.SavedViewDataItem)
            // Two digests that share an id but differ in name or selection still match, so the row
            // is updated in place rather than removed and inserted.
            oldItem.savedView.id == newItem.savedView.id
        else
            oldItem == newItem
    }


    /**
     * Items of different kinds never have the same contents. For saved views all fields are
     * compared, so a renamed view with an unchanged id and selection is redrawn.
     */
    override fun areContentsTheSame(oldItem: SavedViewFilterUIData, newItem: SavedViewFilterUIData): Boolean {
        return if (oldItem is SavedViewFilterUIData.Divider && newItem is SavedViewFilterUIData.Divider)
            true
        else if (oldItem is SavedViewFilterUIData.HeaderItem && newItem is SavedViewFilterUIData.HeaderItem)
            // Headers match by kind alone, so a different title resource appears here as a content
            // change.
            oldItem.titleResId == newItem.titleResId
        else if (oldItem is SavedViewFilterUIData.SmartInboxDataItem && newItem is SavedViewFilterUIData.SmartInboxDataItem)
            oldItem.isSelected && newItem.isSelected
        else if (oldItem is SavedViewFilterUIData.SavedViewDataItem && newItem is SavedViewFilterUIData.SavedViewDataItem)
            oldItem == newItem
        else
            false
    }
}
