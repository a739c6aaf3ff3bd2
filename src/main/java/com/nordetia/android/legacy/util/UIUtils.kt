/*
 * Converts density units to whole pixels and reports screen sizes, both from the context's display
 * metrics; the status bar color is resolved from a resource through the window's context.
 */
package com.nordetia.android.legacy.util

import android.content.Context
import android.view.Window
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Screen measures and density-independent units in pixels.
 */
object UIUtils {

    /**
     * Density-independent units in pixels, rounded to the nearest pixel.
     */
    @JvmStatic
    fun getUnitInPixels(context: Context, units: Float): Int =
        (units * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun setStatusBarColor(window: Window, @ColorRes colorResId: Int) {
        // The window takes a color value, not a resource id, so the id is resolved first.
        window.statusBarColor = ContextCompat.getColor(window.context, colorResId)
    }
}
