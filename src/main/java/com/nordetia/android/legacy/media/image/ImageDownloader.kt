/*
 * Contract for saving an image from a URL locally and returning its Uri; the name defaults to null
 * and the type to IMAGE_PNG.
 */
package com.nordetia.android.legacy.media.image

import android.net.Uri
import com.nordetia.android.legacy.media.SproutMediaManager
import java.io.FileNotFoundException
import java.io.IOException

interface ImageDownloader {
    @Throws(FileNotFoundException::class, IOException::class, IllegalArgumentException::class)
    suspend fun download(
        imageUrl: String,
        fileName: String? = null,
        type: SproutMediaManager.Type = SproutMediaManager.Type.IMAGE_PNG
    ): Uri
}
