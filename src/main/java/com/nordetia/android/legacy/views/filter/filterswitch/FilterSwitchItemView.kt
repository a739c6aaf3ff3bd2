/*
 * A LinearLayout row with a title, an optional subtitle, a switch and a bottom divider, inflated
 * through FilterSwitchItemViewBinding and driven through FilterSwitchItem. XML attributes set the
 * starting title and divider once, in init. Each setter that changes title or subtitle text ends
 * with setHeight. It picks HEIGHT_MAX (64) while the subtitle is visible and HEIGHT_MIN (48)
 * otherwise, so the row height follows the subtitle. Selection, enabled state and clicks go to the
 * switch or the binding root instead of this view.
 */
package com.nordetia.android.legacy.views.filter.filterswitch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.nordetia.android.R
import com.nordetia.android.databinding.FilterSwitchItemViewBinding
import com.nordetia.android.legacy.views.extensions.getUnitInPixels

/**
 *  Switch list item
 */
class FilterSwitchItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), FilterSwitchItem {

    /**
     * Declared above init because Kotlin runs initializers in source order; below it, setTitle in
     * init would find binding unset.
     */
    val binding = FilterSwitchItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        if (attrs != null) {
            context.theme.obtainStyledAttributes(attrs, R.styleable.FilterSwitchItemView, 0, 0).apply {
                try {
                    // A missing title attribute becomes an empty string, so setTitle still runs
                    // and sizes the row from the layout's starting subtitle visibility.
                    val titleStr = getString(R.styleable.FilterSwitchItemView_filter_switch_item_view_item_title) ?: ""
                    val showBottomDivider = getBoolean(R.styleable.FilterSwitchItemView_filter_switch_item_view_show_bottom_divider, false)

                    setTitle(titleStr)
                    showBottomDivider(showBottomDivider)
                } finally {
                    // In finally, so the TypedArray is recycled even if reading an attribute
                    // throws.
                    recycle()
                }
            }
        }
    }

    /**
     * Selected state is the switch's checked state; super is not called, so the view's own
     * selected flag is left alone.
     */
    override fun setSelected(selected: Boolean) {
        binding.switchView.isChecked = selected
    }

    override fun isSelected(): Boolean {
        return binding.switchView.isChecked
    }

    override fun setEnabled(enabled: Boolean) {
        binding.root.apply {
            isEnabled = enabled
            // A disabled row is faded to 40% opacity but stays visible.
            alpha = if (enabled) 1f else 0.4f
        }
    }

    /**
     * The listener is put on the binding root, so taps anywhere on the row reach it.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.root.setOnClickListener(listener)
    }

    override fun setTitle(titleResId: Int) {
        binding.title.setText(titleResId)
        setHeight()
    }

    override fun setTitle(title: String) {
        binding.title.setText(title)
        setHeight()
    }

    /**
     * Only null hides the subtitle here; the interface default of null lets setSubTitle() with no
     * argument hide it.
     */
    override fun setSubTitle(subTitleResId: Int?) {
        if (subTitleResId == null) {
            binding.subtitle.visibility = GONE
        } else {
            binding.subtitle.setText(subTitleResId)
            binding.subtitle.visibility = VISIBLE
        }
        setHeight()
    }

    override fun setSubTitle(subTitle: String?) {
        // Unlike the resource overload, an empty string also hides the subtitle, so the row drops
        // to the minimum height.
        if (subTitle.isNullOrEmpty()) {
            binding.subtitle.visibility = GONE
        } else {
            binding.subtitle.text = subTitle
            binding.subtitle.visibility = VISIBLE
        }
        setHeight()
    }

    override fun setTitleTextColor(color: Int) {
        binding.title.setTextColor(color)
    }

    override fun setSubtitleTextColor(color: Int) {
        binding.subtitle.setTextColor(color)
    }

    /**
     * Change the view height based on whether or not there is a subtitle to be displayed
     */
    private fun setHeight() {
        if (binding.subtitle.visibility == VISIBLE) setHeightMax() else setHeightMin()
    }

    private fun setHeightMin() {
        val heightInPixels = this.resources.getUnitInPixels(HEIGHT_MIN)
        // The height is written only when it differs, so repeated setter calls leave the layout
        // params unchanged.
        if (binding.root.layoutParams.height != heightInPixels) binding.root.layoutParams.height = heightInPixels
    }

    private fun setHeightMax() {
        val heightInPixels = this.resources.getUnitInPixels(HEIGHT_MAX)
        if (binding.root.layoutParams.height != heightInPixels) binding.root.layoutParams.height = heightInPixels
    }

    private fun showBottomDivider(shouldShow: Boolean) {
        binding.dividerBottom.visibility = if (shouldShow) VISIBLE else GONE
    }

}
