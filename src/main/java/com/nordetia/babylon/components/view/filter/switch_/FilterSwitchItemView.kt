/*
 * Inflates a switch-row layout into itself and routes selection, enabled state and clicks to child
 * views found by id rather than to itself. Each title or subtitle setter ends by calling
 * setHeight, which picks the row height from the subtitle's visibility, so text changes and sizing
 * stay in step. XML attributes supply only the title, and the single-argument constructor reads
 * none.
 */
package com.nordetia.babylon.components.view.filter.switch_

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordetia.babylon.components.R
import com.nordetia.babylon.components.view.extensions.getUnitInPixels

/**
 * Row heights before conversion by getUnitInPixels: the smaller one with no subtitle, the larger
 * one when a subtitle shows.
 */
private const val HEIGHT_MIN = 48
private const val HEIGHT_MAX = 64

class FilterSwitchItemView : ConstraintLayout, FilterSwitchItem {

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.filter_switch_item_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.filter_switch_item_view, this)
        setupAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.filter_switch_item_view, this)
        setupAttributes(attrs)
    }

    /**
     * Selected state is the switch's checked state rather than View's own flag, so
     * setSelected(true) checks the switch.
     */
    override fun isSelected(): Boolean = findViewById<Switch>(R.id.switch_view).isChecked

    override fun setSelected(selected: Boolean) {
        findViewById<Switch>(R.id.switch_view).isChecked = selected
    }

    /**
     * Enables and dims the inner root (alpha 0.4 when disabled) without calling super, so this
     * outer view's own enabled flag is left unchanged.
     */
    override fun setEnabled(enabled: Boolean) {
        findViewById<ConstraintLayout>(R.id.root).isEnabled = enabled
        findViewById<ConstraintLayout>(R.id.root).alpha = if (enabled) 1f else 0.4f
    }

    /**
     * The listener goes on the inner root, so onClick receives the root as its view argument.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        findViewById<ConstraintLayout>(R.id.root).setOnClickListener(listener)
    }

    override fun setTitle(titleResId: Int) {
        findViewById<TextView>(R.id.title).setText(titleResId)
        setHeight()
    }

    override fun setTitle(title: String) {
        findViewById<TextView>(R.id.title).apply {
            text = title
        }
        setHeight()
    }

    /**
     * Always shows the subtitle, unlike the String overload, so setHeight then picks the larger
     * height.
     */
    override fun setSubTitle(subTitleResId: Int) {
        findViewById<TextView>(R.id.subtitle).apply {
            visibility = View.VISIBLE
        }

        findViewById<TextView>(R.id.subtitle).setText(subTitleResId)
        setHeight()
    }

    override fun setSubTitle(subTitle: String?) {
        // Null or empty hides the subtitle with GONE: for example "" leads setHeight to the 48
        // height, while "Price" shows the subtitle and leads to 64.
        if (subTitle.isNullOrEmpty()) {
            findViewById<TextView>(R.id.subtitle).apply {
                visibility = View.GONE
            }
        } else {
            findViewById<TextView>(R.id.subtitle).apply {
                text = subTitle
                visibility = View.VISIBLE
            }
        }
        setHeight()
    }

    override fun setTitleTextColor(color: Int) {
        findViewById<TextView>(R.id.title).setTextColor(color)
    }

    override fun setSubtitleTextColor(color: Int) {
        findViewById<TextView>(R.id.subtitle).setTextColor(color)
    }

    private fun setupAttributes(attrs: AttributeSet? = null) {
        attrs?.also {
            with(context.theme.obtainStyledAttributes(it, R.styleable.FilterSwitchItemView, 0, 0)) {
                try {
                    // A missing title attribute becomes an empty string, so setTitle and setHeight
                    // still run once during construction.
                    setTitle(getString(R.styleable.FilterSwitchItemView_title).orEmpty())
                } finally {
                    // Recycled in finally so the typed array is released even if a setter throws.
                    recycle()
                }
            }
        }
    }

    private fun setHeight() {
        // Only GONE counts as no subtitle; VISIBLE and INVISIBLE both keep the taller height.
        when (findViewById<TextView>(R.id.subtitle).visibility) {
            View.GONE -> setHeightMin()
            else -> setHeightMax()
        }
    }

    private fun setHeightMin() {
        resources.getUnitInPixels(HEIGHT_MIN).apply px@{
            findViewById<ConstraintLayout>(R.id.root).layoutParams.apply {
                // Writes the height into the existing params only when it differs from the target
                // pixel value.
                if (height != this@px) height = this@px
            }
        }
    }

    private fun setHeightMax() {
        resources.getUnitInPixels(HEIGHT_MAX).apply px@{
            findViewById<ConstraintLayout>(R.id.root).layoutParams.apply {
                if (height != this@px) height = this@px
            }
        }
    }
}
