/*
 * Rotates a bitmap by a whole number of degrees and returns a new bitmap, or the receiver itself
 * when degrees is zero or rotation fails.
 */
@file:JvmName("BitmapExtensions")

package com.nordetia.android.core.photopicker.extensions

import android.graphics.Bitmap
import android.graphics.Matrix
import timber.log.Timber

fun Bitmap.rotate(degrees: Int): Bitmap {
    return if (degrees != 0) {
        try {
            val matrix: Matrix = Matrix().apply { postRotate(degrees.toFloat()) }
            // Filtering smooths non-right-angle rotations, and the source bitmap is not recycled.
            Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)

        } catch (e: Exception) {
            Timber.e(e, "BitmapExtensions - Failed to rotate bitmap.")
            this
        }
    } else {
        this
    }
}
