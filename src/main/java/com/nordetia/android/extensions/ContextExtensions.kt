/*
 * Converts density-independent units to whole pixels and resolves color resources for a Context.
 */
@file:JvmName("ContextExtensions")

package com.nordetia.android.extensions

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Context.getUnitInPixels(unitInDips: Float): Int {
    val scale = this.getResources().getDisplayMetrics().density
    // Adding 0.5 before truncating rounds positive values to the nearest pixel: 3dp at density 1.5
    // gives 4.5 + 0.5 = 5.
    return (unitInDips * scale + 0.5f).toInt()
}

fun Context.colorInt(@ColorRes resId: Int) = ContextCompat.getColor(this, resId)
