package com.nordetia.android.legacy.views.extensions

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

/**
 * Apply a leaf crop style transformation to this Bitmap
 *
 * @param toTransform [Bitmap] to crop. Requires a valid bitmap.
 * @param width Desired width for this [Bitmap]
 * @param height Desired heigth for this [Bitmap]
 * @param radius Maximum leaf curvature. Defaults to 60px
 *
 * @return Leafed crop of `toTransformBitmap` for `selfBitmap` reference
 */
@JvmOverloads
fun Bitmap.leafCrop(toTransform: Bitmap, width: Float, height: Float, radius: Float = 60F): Bitmap {
    // The corners left undrawn must be transparent, so the target needs an alpha channel.
    setHasAlpha(true)
    val canvas = Canvas(this)
    val paint = Paint().apply {
        isAntiAlias = true
        // CLAMP stretches edge pixels if toTransform is smaller than the drawn area instead of
        // repeating the image.
        shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    }

    // Diameter is twice the radius; with the 60px default each rounded corner square is 120px, so
    // width and height below 120 make the shapes overlap past the edges.
    drawLeaf(canvas, paint, width, height, radius, 2 * radius)

    return this
}

/**
 * Apply a rounded crop style transformation to this Bitmap
 *
 * @param toTransform [Bitmap] to crop. Requires a valid bitmap.
 * @param width Desired width for this [Bitmap]
 * @param height Desired heigth for this [Bitmap]
 * @param radius Radius for rounded corners. Defaults to 18px
 *
 * @return Rounded crop of `toTransformBitmap` for `selfBitmap` reference
 */
@JvmOverloads
fun Bitmap.roundedCornersCrop(
    toTransform: Bitmap,
    width: Float,
    height: Float,
    radius: Float = 18F
): Bitmap {
    setHasAlpha(true)
    val canvas = Canvas(this)
    val paint = Paint().apply {
        isAntiAlias = true
        shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    }

    canvas.drawRoundRect(RectF(0F, 0F, width, height), radius, radius, paint)

    return this
}

// Rounds the top-left and bottom-right corners and fills the remaining area with square edges
private fun drawLeaf(
    canvas: Canvas,
    paint: Paint,
    right: Float,
    bottom: Float,
    radius: Float,
    diameter: Float
) {
    // Rounded squares in the top-left and bottom-right corners; the two rectangles below cover
    // everything except the other two corners, which stay square.
    canvas.drawRoundRect(RectF(0F, 0F, diameter + 0F, diameter + 0F), radius, radius, paint)
    canvas.drawRoundRect(
        RectF(right - diameter, bottom - diameter, right, bottom),
        radius,
        radius,
        paint
    )
    // Starts radius down from the top and stops radius short of the right, so it leaves the
    // top-left curve and the top-right corner area to the other shapes.
    canvas.drawRect(RectF(0F, radius + 0F, right - radius, bottom), paint)
    canvas.drawRect(RectF(radius + 0F, 0F, right, bottom - radius), paint)
}
