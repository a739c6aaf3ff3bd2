/*
 * Builds a filter row by inflating filter_simple_item_view into itself and filling its title,
 * subtitle and icon views through the FilterSimpleItem setters. Each title or subtitle setter ends
 * with setHeight, which chooses HEIGHT_MIN while the subtitle is GONE and HEIGHT_MAX otherwise and
 * writes it into the root view's layout params. The AttributeSet constructors also apply the XML
 * title, which sizes the row at creation.
 */
package com.nordetia.babylon.components.view.filter.simple

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.nordetia.babylon.components.R
import com.nordetia.babylon.components.view.extensions.getUnitInPixels

import kotlinx.android.synthetic.main.filter_simple_item_view.view.*

class FilterSimpleItemView : ConstraintLayout, FilterSimpleItem {
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.filter_simple_item_view, this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.filter_simple_item_view, this)
        // Must follow inflate, because setupAttributes calls setTitle, which writes into the
        // inflated title and subtitle views.
        setupAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.filter_simple_item_view, this)
        setupAttributes(attrs)
    }

    override fun setEnabled(enabled: Boolean) {
        root.isEnabled = enabled
        root.alpha = if (enabled) 1.0f else 0.4f
    }

    override fun setTitle(titleResId: Int) {
        title.setText(titleResId)
        setHeight()
    }

    override fun setTitle(title: String) {
        this.title.text = title
        setHeight()
    }

    override fun setSubTitle(subTitleResId: Int) {
        // Shown unconditionally, so a resource id always yields the taller row even if its text is
        // empty.
        subtitle.visibility = View.VISIBLE
        subtitle.setText(subTitleResId)
        setHeight()
    }

    override fun setSubTitle(subTitle: String?) {
        // Null or empty text hides the subtitle; for example setSubTitle(null) makes setHeight
        // choose HEIGHT_MIN (48).
        if (subTitle.isNullOrEmpty()) {
            subtitle.visibility = View.GONE
        } else {
            subtitle.text = subTitle
            subtitle.visibility = View.VISIBLE
        }
        setHeight()
    }

    override fun setTitleTextColor(color: Int) {
        title.setTextColor(color)
    }

    override fun setSubtitleTextColor(color: Int) {
        subtitle.setTextColor(color)
    }

    override fun setIconResource(iconResId: Int) {
        icon.visibility = View.VISIBLE
        icon.setImageResource(iconResId)
    }

    @SuppressLint("CustomViewStyleable")
    private fun setupAttributes(attrs: AttributeSet? = null) {
        attrs?.let {
            // Only the title attribute is read; a missing one falls back to an empty title, which
            // still runs setHeight.
            context.theme.obtainStyledAttributes(attrs, R.styleable.FilterSimpleItemView, 0, 0).apply {
                try {
                    setTitle(getString(R.styleable.FilterSimpleItemView_title) ?: "")
                } finally {
                    recycle()
                }
            }
        }
    }

    // The row grows taller while a subtitle is shown
    private fun setHeight() {
        if (subtitle.visibility == View.GONE) {
            setHeightMin()
        } else {
            setHeightMax()
        }
    }

    private fun setHeightMin() {
        // The write is skipped when the root's params already hold the converted height.
        val height = resources.getUnitInPixels(HEIGHT_MIN)
        if (root.layoutParams.height != height) {
            root.layoutParams.height = height
        }
    }

    private fun setHeightMax() {
        val height = resources.getUnitInPixels(HEIGHT_MAX)
        if (root.layoutParams.height != height) {
            root.layoutParams.height = height
        }
    }
}

/**
 * Row heights handed to getUnitInPixels: 48 without a subtitle, 64 with one.
 */
private const val HEIGHT_MIN = 48
private const val HEIGHT_MAX = 64
