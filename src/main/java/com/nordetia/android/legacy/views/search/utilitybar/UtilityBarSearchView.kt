/*
 * Shows a search bar beside a chip group, both filled from one list of utility bar items. populate
 * configures the search view from the first search item and turns every other item into a chip;
 * chips are hidden while the search view has focus. The two query setters pass their value through
 * the submit callback that populate installed.
 */
package com.nordetia.android.legacy.views.search.utilitybar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordetia.android.R
import com.nordetia.android.databinding.UtilityBarSearchViewBinding
import com.nordetia.android.legacy.views.search.SearchBarView
import com.nordetia.android.legacy.views.utilitybar.UtilityBar
import com.nordetia.android.legacy.views.utilitybar.UtilityBarData

/**
 * Concrete implementation of [UtilityBar] that houses an instance of [SearchBarView]. Use
 * [UtilityBarSearchData] to populate the view.
 */
class UtilityBarSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), UtilityBar {
    val binding = UtilityBarSearchViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // With no attributes nothing is read; recycle in finally frees the typed array even if
        // reading throws.
        attrs?.let {
            context.theme.obtainStyledAttributes(it, R.styleable.UtilityBarSearchView, 0, 0).apply {
                try {
                    // enableActionKeyboard is default true
                    val enableActionKeyboard = getBoolean(
                        0,
                        true
                    )
                    binding.searchView.actionKeyboardEnabled = enableActionKeyboard
                } finally {
                    recycle()
                }
            }
        }
    }

    override fun clearSearchQuery() {
        binding.searchView.query = ""
        // Submitting the empty query lets the submit handler see the cleared state.
        binding.searchView.onQuerySubmitted("")
    }

    override fun setSearchQuery(query: String) {
        binding.searchView.query = query
        binding.searchView.onQuerySubmitted(query)
        // Unlike clearing, this also removes focus from the inner text field.
        binding.searchView.binding.textInput.apply { clearFocus() }
    }

    override fun populate(utilityDataItems: List<UtilityBarData>) {
        // Only the first search item counts; with none, nothing changes, chips included.
        utilityDataItems.find { it is UtilityBarSearchData }?.let { utilityDataItem ->
            utilityDataItem as UtilityBarSearchData
            // Clearing first stops repeated populate calls from stacking duplicate chips.
            binding.chipGroup.removeAllViews()
            setupSearchBar(utilityDataItem, utilityDataItems)
        }
    }

    private fun setupSearchBar(
        utilityBarSearchItem: UtilityBarSearchData,
        utilityDataItems: List<UtilityBarData>
    ) {
        // For items [A, S, B] with S the search item, chips A then B are added in that order and S
        // configures the search view.
        binding.apply {

            // add chips
            utilityDataItems
                .filter { it !is UtilityBarSearchData }
                .map { createChip(context, it) }
                .forEach { chip -> chipGroup.addView(chip) }

            searchView.apply {
                // Prefer the label's display name, falling back to the plain string
                hint = utilityBarSearchItem.hintLabel?.getDisplayName(resources)
                    ?: utilityBarSearchItem.hint

                cancelTitle = utilityBarSearchItem.cancelTitleLabel?.getDisplayName(resources)
                    ?: utilityBarSearchItem.cancelTitle
                query = utilityBarSearchItem.query
                onQueryChanged = utilityBarSearchItem.onQueryChanged
                onQuerySubmitted = utilityBarSearchItem.onQuerySubmitted
                // Calls the item's callback first, then sets the chips to the opposite of focus:
                // hidden while focused, shown otherwise.
                onFocusChanged = {
                    utilityBarSearchItem.onFocusChanged(it)
                    chipGroup.visibility = if (it) GONE else VISIBLE
                }
            }
        }
    }

    /**
     * Overrides the value init read from the layout attributes.
     */
    fun enableActionKeyboard(actionKeyboardEnabled: Boolean) {
        binding.searchView.actionKeyboardEnabled = actionKeyboardEnabled
    }
}
