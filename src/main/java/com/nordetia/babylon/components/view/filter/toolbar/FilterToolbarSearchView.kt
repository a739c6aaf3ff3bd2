/*
 * A ConstraintLayout toolbar that inflates its own layout and then applies XML attributes, looking
 * up child views by id on every call instead of keeping references. The search properties and
 * callbacks have no state of their own: each read or write goes straight to the nested
 * SearchBarView. populateChips rebuilds the chip group from scratch on every call. Overflow clicks
 * go through one listener, registered during setup, that reads onClickOverflowMenu only when a
 * click happens.
 */
package com.nordetia.babylon.components.view.filter.toolbar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.google.android.material.chip.ChipGroup
import com.nordetia.babylon.components.R
import com.nordetia.babylon.components.util.Label
import com.nordetia.babylon.components.view.chip.ChipData
import com.nordetia.babylon.components.view.chip.createChip
import com.nordetia.babylon.components.view.search.SearchBarView

/**
 * Filter Toolbar Search view UI Component. The purpose of the component is to sit at the
 * top of the screen to provide search functionality for the page. The toolbar provides a title
 * and optionally an overflow menu button, a search bar and chip filters.
 *
 * Framework: Android View - Constraint Layout
 */

@SuppressLint("ResourceType", "CustomViewStyleable")
class FilterToolbarSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), FilterToolbarSearchBar {

    /**
     * Inflation must come before setupAttributes, because every setter that setup calls looks up
     * children that exist only after the layout is inflated.
     */
    init {
        inflate(context, R.layout.filter_toolbar_search_view, this)
        setupAttributes(attrs)
    }

    override fun setStartIcon(iconResId: Int) {
        // Setting an icon also shows its container, so the icon appears even when showStartIcon
        // was false or left at its default.
        findViewById<FrameLayout>(R.id.start_icon_container).isVisible = true
        findViewById<ImageView>(R.id.start_icon).setImageResource(iconResId)
    }

    override fun setStartIconVisible(show: Boolean) {
        findViewById<FrameLayout>(R.id.start_icon_container).isVisible = show
    }

    override fun setStartIconClickListener(listener: OnClickListener?) {
        findViewById<FrameLayout>(R.id.start_icon_container).setOnClickListener(listener)
    }

    override fun setEndIconEnabled(isEnabled: Boolean) {
        // Both the clickable container and the image get the same enabled state, so the drawable's
        // look matches whether clicks are accepted.
        findViewById<FrameLayout>(R.id.end_icon_container).isEnabled = isEnabled
        findViewById<ImageView>(R.id.end_icon).isEnabled = isEnabled
    }

    override fun setEndIconVisible(show: Boolean) {
        findViewById<FrameLayout>(R.id.end_icon_container).isVisible = show
    }

    override fun setEndIconClickListener(listener: OnClickListener?) {
        findViewById<FrameLayout>(R.id.end_icon_container).setOnClickListener(listener)
    }

    override fun setTitle(titleResId: Int) {
        findViewById<TextView>(R.id.title).setText(titleResId)
    }

    /**
     * A null value clears the title, which is what setupAttributes passes when the title attribute
     * is absent.
     */
    override fun setTitle(titleValue: String?) {
        findViewById<TextView>(R.id.title).text = titleValue
    }

    override fun setEndIcon(iconResId: Int) {
        findViewById<ImageView>(R.id.end_icon).setImageResource(iconResId)
    }

    override fun toggleHandleBarVisibility(show: Boolean) {
        findViewById<ImageView>(R.id.handle_bar).isVisible = show
    }

    /**
     * There is no backing field, so this getter returns whatever the search bar currently holds,
     * including changes made directly on that view.
     */
    override var hint: String?
        get() = findViewById<SearchBarView>(R.id.search_bar_view).hint
        set(value) {
            findViewById<SearchBarView>(R.id.search_bar_view).hint = value
        }

    override var query: String?
        get() = findViewById<SearchBarView>(R.id.search_bar_view).query
        set(value) {
            findViewById<SearchBarView>(R.id.search_bar_view).query = value
        }

    override var cancelTitle: String
        get() = findViewById<SearchBarView>(R.id.search_bar_view).cancelTitle
        set(value) {
            findViewById<SearchBarView>(R.id.search_bar_view).cancelTitle = value
        }

    /**
     * The lambda is stored on the SearchBarView, so assigning it here replaces any handler set on
     * that view directly.
     */
    override var onFocusChanged: (hasFocus: Boolean) -> Unit
        get() = findViewById<SearchBarView>(R.id.search_bar_view).onFocusChanged
        set(value) {
            findViewById<SearchBarView>(R.id.search_bar_view).onFocusChanged = value
        }

    override var onQueryChanged: (query: String) -> Unit
        get() = findViewById<SearchBarView>(R.id.search_bar_view).onQueryChanged
        set(value) {
            findViewById<SearchBarView>(R.id.search_bar_view).onQueryChanged = value
        }

    override var onQuerySubmitted: (query: String) -> Unit
        get() = findViewById<SearchBarView>(R.id.search_bar_view).onQuerySubmitted
        set(value) {
            findViewById<SearchBarView>(R.id.search_bar_view).onQuerySubmitted = value
        }

    override fun populateChips(chipData: List<ChipData>) {
        // Clearing first makes each call replace the chips instead of appending to them, for
        // example two chips followed by a call with three leaves three.
        findViewById<ChipGroup>(R.id.chip_group).removeAllViews()
        // An empty list leaves the group cleared and hidden, so no empty chip row takes up space.
        if (chipData.isEmpty()) {
            findViewById<ChipGroup>(R.id.chip_group).isVisible = false
        } else {
            findViewById<ChipGroup>(R.id.chip_group).apply {
               chipData.forEach { data ->
                   data.createChip(context).apply {
                       setEnsureMinTouchTargetSize(false) // Drops the default 48dp minimum chip tap target
                   }.also { addView(it) }

               }
            }
            // The group is shown only after all chips are added, which undoes a hide left by an
            // earlier empty call.
            findViewById<ChipGroup>(R.id.chip_group).isVisible = true
        }
    }

    /**
     * These are plain stored values with no view behind them, so assigning them does not change
     * the search bar's hint or cancel text.
     */
    override var hintLabel: Label? = null
    override var cancelTitleLabel: Label? = null

    override fun toggleOverflowMenu(show: Boolean) {
        findViewById<FrameLayout>(R.id.overflow_container).isVisible = show
    }

    /**
     * The no-op default lets the overflow listener invoke this without a null check.
     */
    override var onClickOverflowMenu: (View) -> Unit = {}

    override fun toggleDivider(show: Boolean) {
        findViewById<View>(R.id.divider).isVisible = show
    }

    override fun toggleSearchBar(show: Boolean) {
        findViewById<SearchBarView>(R.id.search_bar_view).isVisible = show
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        // When the view is built from code, attrs is null, so the layout's own defaults stay in
        // place, but the overflow listener below is still registered.
        if (attrs != null) {
            // The default style attribute and resource are both passed as 0, so the constructor's
            // defStyleAttr has no effect on these attributes.
            val array = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.FilterToolbarSearchView,
                0, 0
            )
            try {
                // With no attributes set, the start icon, overflow menu and search bar are hidden,
                // while the end icon stays enabled and visible and the divider is shown.
                setStartIconVisible(array.getBoolean(R.styleable.FilterToolbarSearchView_showStartIcon, false))
                setEndIconEnabled(array.getBoolean(R.styleable.FilterToolbarSearchView_endIconEnabled, true))
                setEndIconVisible(array.getBoolean(R.styleable.FilterToolbarSearchView_showEndIcon, true))
                setTitle(array.getString(R.styleable.FilterToolbarSearchView_title))
                toggleOverflowMenu(array.getBoolean(R.styleable.FilterToolbarSearchView_showOverflowMenu, false))
                toggleDivider(array.getBoolean(R.styleable.FilterToolbarSearchView_showToolbarDivider, true))
                toggleSearchBar(array.getBoolean(R.styleable.FilterToolbarSearchView_showSearchBar, false))
                // Missing query or hint attributes become an empty string instead of null before
                // they are passed to the search bar.
                query = array.getString(R.styleable.FilterToolbarSearchView_query) ?: ""
                hint = array.getString(R.styleable.FilterToolbarSearchView_hint) ?: ""
            } finally {
                // Recycling in finally returns the TypedArray even if one of the setters above
                // throws.
                array.recycle()
            }
        }
        // The click handler reads onClickOverflowMenu each time a click happens, so assigning that
        // property later takes effect without registering a new listener.
        findViewById<FrameLayout>(R.id.overflow_container).setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                onClickOverflowMenu.invoke(view)
            }
        })
    }
}
