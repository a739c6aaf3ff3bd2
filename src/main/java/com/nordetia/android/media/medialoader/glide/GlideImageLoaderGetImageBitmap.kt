/*
 * Fetches a bitmap through Glide and blocks the calling thread until the request finishes, logging
 * any failure and returning null instead.
 */
package com.nordetia.android.media.medialoader.glide

import android.graphics.Bitmap
import android.net.Uri
import timber.log.Timber

internal fun GlideImageLoader.getImageBitmapBlocking(mediaUri: Uri): Bitmap? {
    return try {
        requestManager.asBitmap().load(mediaUri).submit().get()
    } catch (e: Exception) {
        Timber.e(e, "GlideImageLoader - Failed to get bitmap for blocking call of $mediaUri")
        null
    }
}
