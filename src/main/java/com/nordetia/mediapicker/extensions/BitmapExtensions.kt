package com.nordetia.mediapicker.extensions

import android.graphics.Bitmap
import android.graphics.Matrix

import timber.log.Timber

/**
 * Rotates the bitmap to the given degree.
 *
 * @param degrees The rotation in degrees to rotate the image clockwise.
 * @return The clockwise rotated bitmap image.
 */
fun Bitmap.rotate(degrees: Int): Bitmap {
    // A zero rotation returns the same instance, so callers cannot assume a new bitmap.
    if (degrees == 0) return this
    return try {
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
    } catch (e: Exception) {
        // On failure the unrotated original is returned rather than propagating the error.
        Timber.e(e, "BitmapExtensions - Failed to rotate bitmap.")
        this
    }
}
