package com.nordetia.android.legacy.publishing.calendar.content.message.ui.stickysideheader.util

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject

/**
 * Reads the space a sticky side header takes: its margins and its size with them.
 */
class DimensionCalculator @Inject constructor() {

    /**
     * Fills [margins] with the view's layout margins, or zeros when it has none.
     */
    fun initMargins(margins: Rect, view: View) {
        val layoutParams = view.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            margins.set(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin)
        } else {
            margins.set(0, 0, 0, 0)
        }
    }

    fun getWidthWithMargins(view: View): Int {
        val margins = Rect()
        initMargins(margins, view)
        return view.width + margins.left + margins.right
    }
}
