/*
 * Declares a filter header row: a title with text, color and text-appearance setters, a leading
 * icon, and a trailing slot that shows either a rotatable end icon or a clickable bulk-action
 * text.
 */
package com.nordetia.babylon.components.view.filter.header

import android.graphics.drawable.Drawable
import android.view.View
import com.nordetia.babylon.components.R

interface FilterHeaderItem {

    /**
     * The title-style overloads fall back to these values when a caller gives only the style or
     * only the color.
     */
    companion object {
        internal val TITLE_STYLE_DEFAULT = R.style.Subtitle1
        internal val TITLE_COLOR_STYLE_DEFAULT = R.color.neutral_1000
    }

    // set title
    fun setTitle(titleResId: Int)
    fun setTitle(title: String)
    fun setTitleColor(color: Int)
    fun setTitleStyle()
    fun setTitleStyle(titleStyleResId: Int)
    fun setTitleColorStyle(titleColorResId: Int)
    fun setTitleStyle(titleStyleResId: Int, titleColorResId: Int)

    // set icon
    fun setIconResource(iconResId: Int)

    // set end action icon
    fun setEndIcon(endIconDrawable: Drawable?)
    fun setEndIconRotation(rotation: Float)

    // set bulk mode action view
    fun setBulkMode(titleResId: Int)
    fun setBulkMode(titleResId: Int, clickListener: View.OnClickListener?)
    fun setBulkMode(title: String?)
    fun setBulkMode(title: String?, clickListener: View.OnClickListener?)
}
