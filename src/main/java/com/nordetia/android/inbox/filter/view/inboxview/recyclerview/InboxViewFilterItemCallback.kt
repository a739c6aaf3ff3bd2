/*
 * Tells ListAdapter's DiffUtil how SavedViewFilterUIData lists change between submissions.
 * areItemsTheSame decides which old and new rows are the same entry, and only for those pairs does
 * areContentsTheSame decide whether the row must be rebound.
 */
package com.nordetia.android.inbox.filter.view.inboxview.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.inbox.filter.view.inboxview.SavedViewFilterUIData
import javax.inject.Inject

class InboxViewFilterItemCallback @Inject constructor(): DiffUtil.ItemCallback<SavedViewFilterUIData>() {

    /**
     * Divider, header and smart-inbox rows count as one entry per kind, so any two of the same
     * kind match. Saved views match only by savedView.id, so a renamed view stays the same entry
     * instead of being removed and reinserted. Pairs of different kinds fall back to equals.
     */
    override fun areItemsTheSame(oldItem: SavedViewFilterUIData, newItem: SavedViewFilterUIData): Boolean {
        return when {
            oldItem is SavedViewFilterUIData.Divider && newItem is SavedViewFilterUIData.Divider -> true
            oldItem is SavedViewFilterUIData.HeaderItem && newItem is SavedViewFilterUIData.HeaderItem -> true
            oldItem is SavedViewFilterUIData.SmartInboxDataItem && newItem is SavedViewFilterUIData.SmartInboxDataItem -> true
            oldItem is SavedViewFilterUIData.SavedViewDataItem && newItem is SavedViewFilterUIData.SavedViewDataItem -> oldItem.savedView.id == newItem.savedView.id
            else -> oldItem == newItem
        }
    }

    /**
     * For saved views all fields are compared, so a renamed view with unchanged selection is
     * rebound.
     */
    override fun areContentsTheSame(oldItem: SavedViewFilterUIData, newItem: SavedViewFilterUIData): Boolean = when {
        // Dividers hold no data, so a matched pair never needs rebinding.
        oldItem is SavedViewFilterUIData.Divider && newItem is SavedViewFilterUIData.Divider -> true
        // A header is rebound only when its title resource changes.
        oldItem is SavedViewFilterUIData.HeaderItem && newItem is SavedViewFilterUIData.HeaderItem -> oldItem.titleResId == newItem.titleResId
        oldItem is SavedViewFilterUIData.SmartInboxDataItem && newItem is SavedViewFilterUIData.SmartInboxDataItem -> oldItem.isSelected && newItem.isSelected
        oldItem is SavedViewFilterUIData.SavedViewDataItem && newItem is SavedViewFilterUIData.SavedViewDataItem -> oldItem == newItem
        else -> false
    }
}
