/*
 * Hosts two mutually exclusive containers, a search bar and a chip-only row, and shows one of them
 * depending on what populate receives. The other container is set to GONE, so only one takes
 * layout space. Query calls reach the search bar only while it is visible.
 */
package com.nordetia.android.legacy.views.utilitybar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.nordetia.android.databinding.UtilityBarViewBinding
import com.nordetia.android.legacy.views.search.utilitybar.UtilityBarSearchData

class UtilityBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), UtilityBar {

    val binding: UtilityBarViewBinding = UtilityBarViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun clearSearchQuery() {
        when (binding.searchBarView.visibility) {
            View.VISIBLE -> binding.searchBarView.clearSearchQuery()
        }
    }

    override fun setSearchQuery(query: String) {
        // When the search bar is hidden the call is dropped, so a query set before a search item
        // has been populated is lost.
        when (binding.searchBarView.visibility) {
            View.VISIBLE -> binding.searchBarView.setSearchQuery(query)
        }
    }

    override fun populate(utilityDataItems: List<UtilityBarData>) {
        // A single UtilityBarSearchData anywhere in the list sends the whole list, chips included,
        // to the search bar. An empty list takes the chip-only path.
        if (utilityDataItems.any { it is UtilityBarSearchData }) {
            populateSearchView(utilityDataItems)
        } else {
            populateChipOnlyView(utilityDataItems)
        }
    }

    private fun populateChipOnlyView(utilityDataItems: List<UtilityBarData>) {
        // The other container is hidden first, then the chosen one is shown and handed the list.
        toggleSearchContainerVisibility(false)

        with(binding.chipOnlyView) {
            toggleChipOnlyContainerVisibility(true)
            populate(utilityDataItems)
        }
    }

    private fun populateSearchView(utilityDataItems: List<UtilityBarData>) {
        toggleChipOnlyContainerVisibility(false)

        with(binding.searchBarView) {
            toggleSearchContainerVisibility(true)
            populate(utilityDataItems)
        }
    }

    private fun toggleChipOnlyContainerVisibility(show: Boolean) {
        binding.chipOnlyView.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun toggleSearchContainerVisibility(show: Boolean) {
        binding.searchBarView.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun enableActionKeyboard(actionKeyboardEnabled: Boolean) {
        binding.searchBarView.enableActionKeyboard(actionKeyboardEnabled)
    }
}
