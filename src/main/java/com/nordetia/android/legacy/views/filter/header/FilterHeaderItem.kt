/*
 * Contract for a filter header row with a styled title and a start icon. Its end slot shows either
 * a rotatable end icon or a bulk-action label with an optional click listener. The companion holds
 * the default text appearance and color resources that the shorter style setters fall back on.
 */
package com.nordetia.android.legacy.views.filter.header

import android.graphics.drawable.Drawable
import android.view.View
import com.nordetia.android.R

/**
 *  Filter header with a start icon, title, and end icon.
 */
interface FilterHeaderItem {
    fun setTitle(titleResId: Int)
    fun setTitle(title: String)
    fun setTitleColor(color: Int)
    fun setTitleStyle()
    fun setTitleStyle(titleStyleResId: Int)
    fun setTitleStyle(titleStyleResId: Int, titleColorResId: Int)
    fun setTitleColorStyle(titleColorResId: Int)
    fun setIconResource(iconResId: Int)
    fun setEndIcon(endIconDrawable: Drawable?)
    fun setEndIconRotation(rotation: Float)
    fun setBulkMode(titleResId: Int)
    fun setBulkMode(titleResId: Int, clickListener: View.OnClickListener?)
    fun setBulkMode(title: String?)
    fun setBulkMode(title: String?, clickListener: View.OnClickListener?)

    companion object {
        internal val TITLE_STYLE_DEFAULT = R.style.Subtitle1
        internal val TITLE_COLOR_STYLE_DEFAULT = R.color.neutral_1000
    }

}
