package com.nordetia.android.legacy.views.filter.toolbar

import android.view.View
import com.nordetia.android.legacy.views.chip.ChipData
import com.nordetia.android.legacy.views.search.SearchBar

/**
 * The interface of a filter toolbar item with a search bar.
 *
 * This composes starting icon, title, end icon, and search bar.
 */
interface FilterToolbarSearchBar : FilterToolbarItem, SearchBar {

    /**
     * Called with the clicked overflow view, for example to anchor a popup menu.
     */
    var onClickOverflowMenu: (View) -> Unit

    fun populateChips(chipData: List<ChipData>)
    /**
     * Divider and search bar are shown or hidden with GONE, freeing their space.
     */
    fun toggleDivider(show: Boolean)
    fun toggleSearchBar(show: Boolean)
}
