/*
 * Describes the rows of the inbox-view filter list; the selectable kinds carry their selection
 * state, and a saved-view row keeps its whole digest.
 */
package com.nordetia.android.legacy.inbox.filter.view.inboxview

import com.nordetia.android.legacy.inbox.filter.repository.inboxview.SavedViewDigestDTO

sealed class SavedViewFilterUIData {
    data class HeaderItem(val titleResId: Int) : SavedViewFilterUIData()
    data class SimpleDataItem(val textResId: Int) : SavedViewFilterUIData()
    data class AllReviewsDataItem(val titleResId: Int, val isSelected: Boolean) : SavedViewFilterUIData()
    data class SmartInboxDataItem(val titleResId: Int, val isSelected: Boolean) : SavedViewFilterUIData()
    /**
     * The digest is handed back on click, and the diff callback matches these rows by its id.
     */
    data class SavedViewDataItem(val savedView: SavedViewDigestDTO, val isSelected: Boolean) : SavedViewFilterUIData()
    object Divider : SavedViewFilterUIData()
}
