package com.nordetia.android.legacy.views.extensions

import android.content.res.Resources

/**
 * Returns a value in pixels for a given integer if using the display densities defined by [Display] class.
 */
fun Resources.getUnitInPixels(unitInDips: Int): Int = (unitInDips * displayMetrics.density + 0.5f).toInt()
