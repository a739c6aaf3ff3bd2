/*
 * Tints a drawable with a color value through DrawableCompat and returns the wrapped drawable, not
 * the receiver.
 */
@file:JvmName("DrawableExtensions")

package com.nordetia.android.extensions

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

fun Drawable.tintDrawable(@ColorInt tintResId: Int): Drawable =
    DrawableCompat.wrap(this).apply {
        DrawableCompat.setTint(this, tintResId)
        // SRC_ATOP paints the tint only over the drawable's opaque pixels, so its shape and alpha
        // are kept.
        DrawableCompat.setTintMode(this, PorterDuff.Mode.SRC_ATOP)
    }
