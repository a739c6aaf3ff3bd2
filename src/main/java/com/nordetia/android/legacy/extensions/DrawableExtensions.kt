/*
 * Tints a drawable via a DrawableCompat wrapper, which callers must use instead of the original.
 */
package com.nordetia.android.legacy.extensions

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

fun Drawable.tintDrawable(@ColorInt tintResId: Int): Drawable {
    val wrappedDrawable = DrawableCompat.wrap(this)
    DrawableCompat.setTint(wrappedDrawable, tintResId)
    // SRC_ATOP draws the tint color only where the drawable already has pixels.
    DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_ATOP)
    return wrappedDrawable
}
