package com.nordetia.mediapicker.repository

import android.net.Uri

/**
 * An item that can be uploaded to a server.
 */
interface Uploadable {
    val id: String
    val uri: Uri
    val specs: Specs
    /**
     * Both checks go through the MIME type in specs.
     */
    fun isImage() = specs.mime.isImage()
    fun isVideo() = specs.mime.isVideo()
}
