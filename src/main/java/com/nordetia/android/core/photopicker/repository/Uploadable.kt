package com.nordetia.android.core.photopicker.repository

import android.net.Uri
import com.nordetia.android.core.photopicker.Specs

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
