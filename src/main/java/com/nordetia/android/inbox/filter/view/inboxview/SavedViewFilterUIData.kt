/*
 * The row types of the inbox view filter list: dividers, section headers, plain text rows and
 * three kinds of selectable entry. Each selectable entry carries its own isSelected flag, which
 * the adapter can use to draw the current choice.
 */
package com.nordetia.android.inbox.filter.view.inboxview

import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewDigestDTO

sealed class SavedViewFilterUIData {

    object Divider : SavedViewFilterUIData()

    data class HeaderItem(val titleResId: Int) : SavedViewFilterUIData()

    data class SmartInboxDataItem(val titleResId: Int, val isSelected: Boolean) : SavedViewFilterUIData()

    data class AllReviewsDataItem(val titleResId: Int, val isSelected: Boolean) : SavedViewFilterUIData()

    data class SavedViewDataItem(val savedView: SavedViewDigestDTO, val isSelected: Boolean) : SavedViewFilterUIData()

    data class SimpleDataItem(val textResId: Int) : SavedViewFilterUIData()
}
