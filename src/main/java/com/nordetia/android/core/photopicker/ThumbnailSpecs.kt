/*
 * Holds a thumbnail's target size and encoding format, and derives its lowercase extension, MIME
 * type and compression quality from that format.
 */
package com.nordetia.android.core.photopicker

import android.graphics.Bitmap
import android.util.Size
import com.nordetia.android.core.photopicker.util.MediaUtils

data class ThumbnailSpecs(val size: Size, val compressFormat: Bitmap.CompressFormat) {

    /**
     * For example, JPEG gives "jpeg" and PNG gives "png".
     */
    val extension: String = compressFormat.name.lowercase()

    val mimeType: MediaUtils.MimeType = MediaUtils.MimeType.fromExtension(extension)

    val compressQuality: Int =
        when(compressFormat) {
            Bitmap.CompressFormat.JPEG -> 75
            else -> 0
        }
}
