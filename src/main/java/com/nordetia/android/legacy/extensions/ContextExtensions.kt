/*
 * Converts dips to pixels and resolves color resources for this context.
 */
package com.nordetia.android.legacy.extensions

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Context.getUnitInPixels(unitInDips: Float): Int {
    val density: Float = resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to nearest: 10 dips at density 2.625 gives 26.75, so 26.
    return (unitInDips * density + 0.5f).toInt()
}

fun Context.colorInt(@ColorRes resId: Int): Int {
    return ContextCompat.getColor(this, resId)
}
