/*
 * Draws one fixed string centered in the drawable's bounds, using a single anti-aliased paint
 * built at construction. Alpha and color filter requests are ignored, and the drawable always
 * reports itself as translucent.
 */
package com.nordetia.android.legacy.util

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import androidx.compose.ui.graphics.Color

import com.fullstory.instrumentation.FSDraw

/**
 * Draw the specified text.
 */
class TextDrawable(
    val text: String,
    textSizePx: Float,
    textColor: Color
) : Drawable(), FSDraw {

    private val paint = Paint().apply {
        textAlign = Paint.Align.CENTER
        color = textColor.hashCode()
        textSize = textSizePx
        isAntiAlias = true
    }

    /**
     * Center alignment puts x at the midpoint. Ascent is negative, so with ascent -30 and descent
     * 8 the baseline sits 11 px below half the height, which centers the glyphs vertically.
     */
    override fun draw(canvas: Canvas) {
        // note: this will be aligned center of element
        canvas.drawText(text, (bounds.width() / 2).toFloat(), bounds.height() / 2 - (paint.descent() + paint.ascent()) / 2, paint)
    }

    override fun setAlpha(alpha: Int) = Unit
    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    @Deprecated("Deprecated in Java", ReplaceWith("PixelFormat.TRANSLUCENT", "android.graphics.PixelFormat"))
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
