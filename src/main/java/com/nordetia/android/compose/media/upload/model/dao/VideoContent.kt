package com.nordetia.android.compose.media.upload.model.dao

import android.graphics.Bitmap
import android.net.Uri

import com.nordetia.android.compose.media.settings.domain.Options

data class VideoContent(
    val objectKey: String = "", // video upload objectKey
    val thumbnailHref: String = "", // ig thumbnail image url
    var options: Options? = null, // video options/settings
    var igThumbOffset: Int? = null, // instagram thumbnail frame offset
    val uri: Uri? = null, // store local path
    var imageData: Bitmap? = null // video thumbnail image data
) {
    /**
     * Only objectKey counts here, so a blank or whitespace-only key means empty even when a uri or
     * thumbnail is set.
     */
    val isNotEmpty: Boolean
        get() = objectKey.isNotBlank()

    fun hasOptions(): Boolean = options != null
}
