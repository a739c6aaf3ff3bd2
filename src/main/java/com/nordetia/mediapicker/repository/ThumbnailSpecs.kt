/*
 * Holds a thumbnail's target size and compress format, and derives its extension, mime type and
 * quality from that format.
 */
package com.nordetia.mediapicker.repository

import android.graphics.Bitmap
import android.util.Size

import com.nordetia.mediapicker.util.MediaUtils

data class ThumbnailSpecs (
    val size: Size,
    val compressFormat: Bitmap.CompressFormat
) {
    /**
     * The lowercased enum name, so JPEG gives "jpeg".
     */
    val extension = compressFormat.name.lowercase()
    val mimeType = MediaUtils.MimeType.fromExtension(extension)
    /**
     * Only JPEG gets quality 75; every other format gets 0.
     */
    val compressQuality = when(compressFormat) {
        Bitmap.CompressFormat.JPEG -> 75
        else -> 0
    }
}
