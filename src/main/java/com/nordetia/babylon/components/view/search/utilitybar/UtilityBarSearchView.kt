/*
 * Builds a search field plus a row of chips from one list of utility bar items. populate takes the
 * first search item, empties the chip group, then setupSearchBar turns every other item into a
 * chip through createChip and copies the search item's hint, cancel title, query and callbacks
 * onto the search view. The focus callback wraps the caller's listener so the chips hide while the
 * field has focus. clearSearchQuery and setSearchQuery set the query, then invoke whichever
 * onQuerySubmitted callback the last populate installed.
 */
package com.nordetia.babylon.components.view.search.utilitybar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout

import com.nordetia.babylon.components.R
import com.nordetia.babylon.components.view.utilitybar.UtilityBar
import com.nordetia.babylon.components.view.utilitybar.UtilityBarData

import kotlinx.android.synthetic.main.utility_bar_search_view.view.*

class UtilityBarSearchView : ConstraintLayout, UtilityBar {
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.utility_bar_search_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.utility_bar_search_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.utility_bar_search_view, this)
    }

    override fun clearSearchQuery() {
        search_view.query = ""
        // The installed listener receives the empty string, just as it would for a submitted empty
        // search.
        search_view.onQuerySubmitted.invoke("")
    }

    override fun setSearchQuery(query: String) {
        search_view.query = query
        search_view.onQuerySubmitted.invoke(query)
        // The inner text input is found by id inside the search view's own layout and loses focus
        // once the query is set.
        search_view.findViewById<EditText>(R.id.text_input).clearFocus()
    }

    override fun populate(utilityDataItems: List<UtilityBarData>) {
        // With no search item in the list nothing changes, so the old chips and callbacks stay in
        // place.
        utilityDataItems.firstOrNull { utilityBarData ->
            utilityBarData is UtilityBarSearchData
        }?.let { utilityBarData ->
            chip_group.removeAllViews()
            setupSearchBar(utilityBarData as UtilityBarSearchData, utilityDataItems)
        }
    }

    private fun setupSearchBar(utilityBarSearchItem: UtilityBarSearchData, utilityDataItems: List<UtilityBarData>) {
        utilityDataItems.filter { utilityBarData ->
            utilityBarData !is UtilityBarSearchData
        }.map { utilityBarData ->
            createChip(context, utilityBarData)
        }.forEach {
            chip_group.addView(it)
        }
        // Captured before run so the lambda below does not resolve chip_group against search_view,
        // the innermost receiver there.
        val searchChipGroup = chip_group
        search_view.run {
            // A hint label wins only when it yields a display name; a null label or a null name
            // falls back to the plain hint string.
            hint = when (val label = utilityBarSearchItem.hintLabel) {
                null -> utilityBarSearchItem.hint
                else -> label.getDisplayName(resources) ?: utilityBarSearchItem.hint
            }
            // Uses the same label-then-string fallback as the hint.
            cancelTitle = when (val label = utilityBarSearchItem.cancelTitleLabel) {
                null -> utilityBarSearchItem.cancelTitle
                else -> label.getDisplayName(resources) ?: utilityBarSearchItem.cancelTitle
            }
            query = utilityBarSearchItem.query
            onQueryChanged = utilityBarSearchItem.onQueryChanged
            // These callbacks are replaced on every populate, so the query methods above always
            // reach the latest item's listeners.
            onQuerySubmitted = utilityBarSearchItem.onQuerySubmitted
            // Hide the chips while the search field has focus
            onFocusChanged = { hasFocus ->
                utilityBarSearchItem.onFocusChanged.invoke(hasFocus)
                searchChipGroup.visibility = if (hasFocus) View.GONE else View.VISIBLE
            }
        }
    }
}
