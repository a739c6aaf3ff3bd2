/*
 * Converts dips to pixels by density, adding 0.5 so truncation rounds.
 */
package com.nordetia.babylon.components.view.extensions

import android.content.res.Resources

fun Resources.getUnitInPixels(unitInDips: Int): Int = (unitInDips * displayMetrics.density + 0.5f).toInt()
