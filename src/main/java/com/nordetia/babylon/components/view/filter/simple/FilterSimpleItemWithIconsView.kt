/*
 * Mirrors FilterSimpleItemView's text and height handling over filter_simple_item_with_icons_view,
 * which adds three icon slots and a count badge. Every text setter ends in setHeight, choosing
 * HEIGHT_MIN while the subtitle is GONE and HEIGHT_MAX otherwise. Every setIcons overload fills
 * its missing arguments with null or 0 and delegates to the four-argument version, which sets each
 * slot and the badge on its own. No constructor reads XML attributes, so title and height come
 * only from the setters.
 */
package com.nordetia.babylon.components.view.filter.simple

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.nordetia.babylon.components.R
import com.nordetia.babylon.components.view.extensions.getUnitInPixels

import kotlinx.android.synthetic.main.filter_simple_item_with_icons_view.view.*

class FilterSimpleItemWithIconsView : ConstraintLayout, FilterSimpleItemWithIcons {
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.filter_simple_item_with_icons_view, this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Unlike FilterSimpleItemView, attrs are passed only to the superclass, so an XML title is
        // not applied here.
        inflate(context, R.layout.filter_simple_item_with_icons_view, this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.filter_simple_item_with_icons_view, this)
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
        subtitle.visibility = View.VISIBLE
        subtitle.setText(subTitleResId)
        setHeight()
    }

    override fun setSubTitle(subTitle: String?) {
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

    // The single icon view is separate from the three setIcons slots; this class makes it visible
    // here and never hides it.
    override fun setIconResource(iconResId: Int) {
        icon.visibility = View.VISIBLE
        icon.setImageResource(iconResId)
    }

    override fun setIcons(firstIconResId: Int?) {
        setIcons(firstIconResId, 0)
    }

    override fun setIcons(firstIconResId: Int?, extraCount: Int) {
        // A single icon plus a count, e.g. setIcons(a, 2), shows icon_first and "2+" with the
        // second and third slots hidden.
        setIcons(firstIconResId, null, null, extraCount)
    }

    override fun setIcons(firstIconResId: Int?, secondIconResId: Int?) {
        setIcons(firstIconResId, secondIconResId, 0)
    }

    override fun setIcons(firstIconResId: Int?, secondIconResId: Int?, extraCount: Int) {
        setIcons(firstIconResId, secondIconResId, null, extraCount)
    }

    override fun setIcons(firstIconResId: Int?, secondIconResId: Int?, thirdIconResId: Int?) {
        setIcons(firstIconResId, secondIconResId, thirdIconResId, 0)
    }

    override fun setIcons(firstIconResId: Int?, secondIconResId: Int?, thirdIconResId: Int?, extraCount: Int) {
        // Each slot is handled independently, so setIcons(null, b, null) shows only icon_second; a
        // null earlier slot is simply GONE.
        if (firstIconResId == null) {
            icon_first.visibility = View.GONE
        } else {
            icon_first.setImageResource(firstIconResId)
            icon_first.visibility = View.VISIBLE
        }

        if (secondIconResId == null) {
            icon_second.visibility = View.GONE
        } else {
            icon_second.setImageResource(secondIconResId)
            icon_second.visibility = View.VISIBLE
        }

        if (thirdIconResId == null) {
            icon_third.visibility = View.GONE
        } else {
            icon_third.setImageResource(thirdIconResId)
            icon_third.visibility = View.VISIBLE
        }

        // An extraCount of 3 renders "3+"; zero or a negative count hides the badge.
        if (extraCount > 0) {
            icons_count.visibility = View.VISIBLE
            icons_count.text = "$extraCount+"
        } else {
            icons_count.visibility = View.GONE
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
        // Same height handling as FilterSimpleItemView: the root's params are written only when
        // the converted height differs.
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
 * File-private, so these repeat the other view's constants with the same values, 48 and 64.
 */
private const val HEIGHT_MIN = 48
private const val HEIGHT_MAX = 64
