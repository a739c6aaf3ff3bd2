/*
 * Models a picked image or video as sealed subtypes that each build their specs once, at
 * construction, from the file name, size and mime type plus pixel dimensions or a duration. isGif
 * compares the mime type parsed into specs against GIF, so it works the same for both subtypes.
 */
package com.nordetia.mediapicker.repository

import android.net.Uri
import com.nordetia.mediapicker.util.MediaUtils

sealed class MediaPickerItem : Uploadable {
    abstract val fileName: String
    abstract val fileSize: Long
    abstract val mimeType: String

    val isGif: Boolean get() = this.specs.mime == MediaUtils.MimeType.GIF
    val isGifOrImage: Boolean get() = this.isGif || this.isImage()

    class Image constructor(
        override val id: String,
        override val fileName: String,
        override val fileSize: Long,
        override val mimeType: String,
        override val uri: Uri,
        val fileDimensions: Pair<Int, Int>
    ) : MediaPickerItem() {

        // The extension is the text after the slash, so "image/png" gives "png"; a mime type with
        // no slash is kept whole.
        override val specs: Specs = Specs(
            mime = MediaUtils.MimeType.fromValue(mimeType),
            name = fileName,
            extension = mimeType.substringAfter("/"),
            size = fileSize,
            width = fileDimensions.first,
            height = fileDimensions.second
        )
    }

    class Video constructor(
        override val id: String,
        override val fileName: String,
        override val fileSize: Long,
        override val mimeType: String,
        override val uri: Uri,
        val videoDuration: Long?
    ) : MediaPickerItem() {

        override val specs: Specs = Specs(
            mime = MediaUtils.MimeType.fromValue(mimeType),
            name = fileName,
            extension = mimeType.substringAfter("/"),
            size = fileSize,
            duration = videoDuration
        )
    }
}
