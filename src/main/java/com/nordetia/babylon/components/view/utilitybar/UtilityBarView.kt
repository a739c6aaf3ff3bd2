/*
 * Hosts two alternative utility bars and shows exactly one of them. When the items include a
 * UtilityBarSearchData, the search bar view is shown and populated and the chip-only view is
 * hidden; otherwise the reverse happens. Every populate sets the visibility of both children, so
 * the last list passed decides which child appears. Search calls are forwarded only while the
 * search bar is visible, so after a chip-only populate, setSearchQuery and clearSearchQuery do
 * nothing.
 */
package com.nordetia.babylon.components.view.utilitybar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.nordetia.babylon.components.R
import com.nordetia.babylon.components.view.search.utilitybar.UtilityBarSearchData

import kotlinx.android.synthetic.main.utility_bar_view.view.*

class UtilityBarView : FrameLayout, UtilityBar {
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.utility_bar_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.utility_bar_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.utility_bar_view, this)
    }

    override fun clearSearchQuery() {
        // A hidden search bar still holds the callbacks from an earlier populate; this check keeps
        // them from firing while it is not shown.
        if (search_bar_view.visibility == View.VISIBLE) {
            search_bar_view.clearSearchQuery()
        }
    }

    override fun setSearchQuery(query: String) {
        if (search_bar_view.visibility == View.VISIBLE) {
            search_bar_view.setSearchQuery(query)
        }
    }

    override fun populate(utilityDataItems: List<UtilityBarData>) {
        if (utilityDataItems.any { utilityBarItem ->
                utilityBarItem is UtilityBarSearchData
            }) {
            populateSearchView(utilityDataItems)
        } else {
            populateChipOnlyView(utilityDataItems)
        }
    }

    private fun populateChipOnlyView(utilityDataItems: List<UtilityBarData>) {
        // Inside apply, populate resolves to the child's own populate, while the toggle calls
        // resolve to this class's private methods.
        chip_only_view.apply {
            toggleChipOnlyContainerVisibility(true)
            populate(utilityDataItems)
            toggleSearchContainerVisibility(false)
        }
    }

    private fun populateSearchView(utilityDataItems: List<UtilityBarData>) {
        search_bar_view.apply {
            toggleSearchContainerVisibility(true)
            populate(utilityDataItems)
            toggleChipOnlyContainerVisibility(false)
        }
    }

    private fun toggleChipOnlyContainerVisibility(shouldShow: Boolean) {
        chip_only_view.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    private fun toggleSearchContainerVisibility(shouldShow: Boolean) {
        search_bar_view.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }
}
