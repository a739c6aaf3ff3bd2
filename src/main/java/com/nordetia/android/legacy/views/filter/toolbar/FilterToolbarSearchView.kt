/*
 * Implements FilterToolbarSearchBar as a ConstraintLayout holding a toolbar row, overflow button,
 * divider, chip row and embedded search bar, all from one inflated binding. XML attributes from
 * the FilterToolbarSearchView styleable are applied once in init through the public setters. After
 * that, the search properties read and write straight through to searchBarView, so that child view
 * holds the state. The overflow click is wired once to call whatever onClickOverflowMenu holds at
 * click time, and populateChips rebuilds the chip group from scratch on each call.
 */
package com.nordetia.android.legacy.views.filter.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordetia.android.R
import com.nordetia.android.databinding.FilterToolbarSearchViewBinding
import com.nordetia.android.legacy.util.Label
import com.nordetia.android.legacy.views.chip.ChipData
import com.nordetia.android.legacy.views.chip.createChip

class FilterToolbarSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), FilterToolbarSearchBar {

    val binding: FilterToolbarSearchViewBinding =
        FilterToolbarSearchViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The empty default means a click on the overflow button before any caller assigns a handler
     * has no effect.
     */
    override var onClickOverflowMenu: (View) -> Unit = { /* No-op */ }

    init {
        // Applied only when inflated from XML; views built in code keep the layout's own defaults.
        attrs?.let {
            context.theme.obtainStyledAttributes(
                it,
                R.styleable.FilterToolbarSearchView,
                0,
                0,
            ).apply {
                try {
                    setStartIconVisible(getBoolean(R.styleable.FilterToolbarSearchView_showStartIcon, false))
                    setEndIconEnabled(getBoolean(R.styleable.FilterToolbarSearchView_endIconEnabled, true))
                    setEndIconVisible(getBoolean(R.styleable.FilterToolbarSearchView_showEndIcon, true))
                    setTitle(getString(R.styleable.FilterToolbarSearchView_title))
                    // Defaults: overflow hidden, divider shown, search bar hidden.
                    toggleOverflowMenu(getBoolean(R.styleable.FilterToolbarSearchView_showOverflowMenu, false))
                    toggleDivider(getBoolean(R.styleable.FilterToolbarSearchView_showToolbarDivider, true))
                    toggleSearchBar(getBoolean(R.styleable.FilterToolbarSearchView_showSearchBar, false))
                    // Missing query or hint attributes become empty strings instead of null, so
                    // this path never hands null to searchBarView.
                    query = getString(R.styleable.FilterToolbarSearchView_query).orEmpty()
                    hint = getString(R.styleable.FilterToolbarSearchView_hint).orEmpty()
                } finally {
                    // Recycled in finally so the TypedArray is released even if a setter throws.
                    recycle()
                }
            }
        }
        // The lambda reads onClickOverflowMenu on every click rather than capturing it now, so
        // later reassignments take effect without rewiring. It sits outside attrs?.let, so
        // code-built views get the listener too.
        binding.overflowContainer.setOnClickListener { onClickOverflowMenu(it) }
    }

    override fun populateChips(chipData: List<ChipData>) {
        // Clearing first makes each call a replacement, not an append: calling with three items
        // and then with one leaves exactly one chip.
        binding.chipGroup.removeAllViews()
        // An empty list hides the group entirely, so no blank chip row takes space.
        if (chipData.isEmpty()) {
            binding.chipGroup.visibility = View.GONE
        } else {
            binding.chipGroup.let { group ->
                for (i in chipData.indices) {
                    group.addView(
                        chipData[i].createChip(group.context).apply {
                            // Turns off the extra padding Material chips add to reach the minimum
                            // touch target, so chips keep their drawn size in the group.
                            setEnsureMinTouchTargetSize(false)
                        },
                    )
                }
            }
            binding.chipGroup.visibility = View.VISIBLE
        }
    }

    override fun setTitle(@StringRes titleResId: Int) {
        binding.title.setText(titleResId)
    }

    override fun setTitle(titleValue: String?) {
        binding.title.text = titleValue
    }

    /**
     * Also forces the start icon container visible, so setting an icon undoes an earlier
     * setStartIconVisible(false).
     */
    override fun setStartIcon(iconResId: Int) {
        binding.startIconContainer.visibility = View.VISIBLE
        binding.startIcon.setImageResource(iconResId)
    }

    override fun setStartIconVisible(show: Boolean) {
        binding.startIconContainer.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setStartIconClickListener(listener: OnClickListener?) {
        binding.startIconContainer.setOnClickListener(listener)
    }

    override fun setEndIcon(iconResId: Int) {
        binding.endIcon.setImageResource(iconResId)
    }

    /**
     * Container and icon are both toggled so the container stops taking clicks and the icon's
     * drawable state matches.
     */
    override fun setEndIconEnabled(isEnabled: Boolean) {
        binding.endIconContainer.isEnabled = isEnabled
        binding.endIcon.isEnabled = isEnabled
    }

    override fun setEndIconVisible(show: Boolean) {
        binding.endIconContainer.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setEndIconClickListener(listener: OnClickListener?) {
        binding.endIconContainer.setOnClickListener(listener)
    }

    override fun toggleHandleBarVisibility(show: Boolean) {
        binding.handleBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun toggleOverflowMenu(show: Boolean) {
        binding.overflowContainer.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun toggleDivider(show: Boolean) {
        binding.divider.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun toggleSearchBar(show: Boolean) {
        binding.searchBarView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * These properties keep no copy of their own; each get and set goes to searchBarView, so
     * values read back are whatever that view currently stores.
     */
    override var hint: String?
        get() = binding.searchBarView.hint
        set(value) {
            binding.searchBarView.hint = value
        }

    override var query: String?
        get() = binding.searchBarView.query
        set(value) {
            binding.searchBarView.query = value
        }

    override var cancelTitle: String
        get() = binding.searchBarView.cancelTitle
        set(value) {
            binding.searchBarView.cancelTitle = value
        }

    /**
     * The callback properties are delegated the same way, so assigning one here replaces the
     * handler on searchBarView itself.
     */
    override var onFocusChanged: (Boolean) -> Unit
        get() = binding.searchBarView.onFocusChanged
        set(value) {
            binding.searchBarView.onFocusChanged = value
        }

    override var onQueryChanged: (String) -> Unit
        get() = binding.searchBarView.onQueryChanged
        set(value) {
            binding.searchBarView.onQueryChanged = value
        }

    override var onQuerySubmitted: (String) -> Unit
        get() = binding.searchBarView.onQuerySubmitted
        set(value) {
            binding.searchBarView.onQuerySubmitted = value
        }

    /**
     * Unlike the properties above, these two are plain fields on this view and are not passed to
     * searchBarView.
     */
    override var hintLabel: Label? = null

    override var cancelTitleLabel: Label? = null
}
