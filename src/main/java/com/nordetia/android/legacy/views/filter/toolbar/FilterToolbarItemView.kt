/*
 * Implements FilterToolbarItem as a ConstraintLayout that inflates its own binding and forwards
 * every setter to one child view of that binding. When built from XML, init reads the
 * FilterToolbarItemView attributes once and applies them through the same public setters a caller
 * would use, so later calls simply override the XML values. Visibility setters switch between
 * VISIBLE and GONE, so hidden parts take no layout space.
 */
package com.nordetia.android.legacy.views.filter.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordetia.android.R
import com.nordetia.android.databinding.FilterToolbarViewBinding

class FilterToolbarItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), FilterToolbarItem {

    /**
     * Inflated and attached to this view during property initialization, which runs before the
     * init block, so the setters called from init already have child views to work on.
     */
    val binding: FilterToolbarViewBinding =
        FilterToolbarViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Runs only for XML inflation; a view created in code with null attrs keeps whatever state
        // the inflated layout itself defines.
        attrs?.let {
            context.theme.obtainStyledAttributes(
                it,
                R.styleable.FilterToolbarItemView,
                0,
                0,
            ).apply {
                try {
                    // Defaults: start icon hidden, end icon enabled and visible.
                    setStartIconVisible(getBoolean(R.styleable.FilterToolbarItemView_showStartIcon, false))
                    setEndIconEnabled(getBoolean(R.styleable.FilterToolbarItemView_endIconEnabled, true))
                    setEndIconVisible(getBoolean(R.styleable.FilterToolbarItemView_showEndIcon, true))
                    setTitle(getString(R.styleable.FilterToolbarItemView_title))
                } finally {
                    // Recycling in finally returns the TypedArray even if reading an attribute or
                    // applying a setter throws.
                    recycle()
                }
            }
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
     * Container and icon are both toggled so the container stops accepting clicks and the icon's
     * drawable state follows it.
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
}
