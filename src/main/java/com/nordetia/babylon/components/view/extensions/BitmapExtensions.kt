/*
 * Draws a source bitmap into a shape by painting it through a BitmapShader onto the receiver,
 * which each function changes and returns. The receiver must be mutable for Canvas to draw on it.
 * Only the given width-by-height area is painted, and pixels outside the shape are left as they
 * were.
 */
package com.nordetia.babylon.components.view.extensions

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

fun Bitmap.leafCrop(
        toTransform: Bitmap,
        width: Float,
        height: Float,
        radius: Float = 60f
): Bitmap = apply {
    setHasAlpha(true)
    val canvas = Canvas(this)
    val paint = Paint().apply {
        isAntiAlias = true
        // CLAMP repeats the source's edge pixels wherever the shape reaches past the source's
        // bounds.
        shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    }
    // The diameter is radius * 2, so each rounded corner square is exactly one full arc.
    drawLeaf(canvas, paint, width, height, radius, radius * 2)
}

fun Bitmap.roundedCornersCrop(
        toTransform: Bitmap,
        width: Float,
        height: Float,
        radius: Float = 18f
): Bitmap = apply {
    setHasAlpha(true)
    val canvas = Canvas(this)
    val paint = Paint().apply {
        isAntiAlias = true
        shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    }
    canvas.drawRoundRect(RectF(0f, 0f, width, height), radius, radius, paint)
}

// Rounds only the top-left and bottom-right corners; the two rects fill the square-cornered rest.
private fun drawLeaf(canvas: Canvas, paint: Paint, right: Float, bottom: Float, radius: Float, diameter: Float) {
    // Example with right = bottom = 300 and radius 60: the rounded squares cover 0–120 and
    // 180–300, and the rects cover (0,60)-(240,300) and (60,0)-(300,240).
    canvas.drawRoundRect(RectF(0f, 0f, (diameter + 0), (diameter + 0)), radius, radius, paint)
    canvas.drawRoundRect(RectF((right - diameter), (bottom - diameter), right, bottom), radius, radius, paint)
    canvas.drawRect(RectF(0f, (0 + radius), (right - radius), bottom), paint)
    canvas.drawRect(RectF((radius + 0), 0f, right, (bottom - radius)), paint)
}
