/*
 * Contract combining the toolbar and search bar roles with chip population, search bar and divider
 * toggles, and an overflow menu click callback.
 */
package com.nordetia.babylon.components.view.filter.toolbar

import android.view.View
import com.nordetia.babylon.components.view.chip.ChipData
import com.nordetia.babylon.components.view.search.SearchBar

interface FilterToolbarSearchBar : FilterToolbarItem, SearchBar {

    var onClickOverflowMenu: (View) -> Unit

    fun populateChips(chipData: List<ChipData>)
    fun toggleSearchBar(show: Boolean)
    fun toggleDivider(show: Boolean)

}
