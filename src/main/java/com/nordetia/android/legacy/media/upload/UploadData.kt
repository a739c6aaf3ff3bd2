/*
 * Bundles a media upload's source Uri, MIME type and job tag with thumbnail specs and reassignable
 * progress and cancel callbacks.
 */
package com.nordetia.android.legacy.media.upload

import android.graphics.Bitmap
import android.net.Uri
import android.util.Size
import com.nordetia.android.core.photopicker.ThumbnailSpecs

data class UploadData(
    val uploadJobTag: String,
    val uri: Uri,
    val mimeType: String,
    val thumbnailSpecs: ThumbnailSpecs = ThumbnailSpecs(Size(300, 300), Bitmap.CompressFormat.JPEG),
    var onUploadProgressChanged: suspend (uploadJobTag: String, progress: Int) -> Unit = { _: String, _: Int -> },
) {
    // Declared in the body, so equals, hashCode and copy ignore it.
    var cancelListener: (suspend () -> Unit)? = { }
}
