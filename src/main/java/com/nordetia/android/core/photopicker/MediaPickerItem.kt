/*
 * Models a picked image or video as an Uploadable. Each subtype builds its Specs once, at
 * construction, from the file's name, size and MIME type, plus its dimensions or its duration.
 */
package com.nordetia.android.core.photopicker

import android.net.Uri
import com.nordetia.android.core.photopicker.repository.Uploadable
import com.nordetia.android.core.photopicker.util.MediaUtils
import kotlin.text.substringAfter

sealed class MediaPickerItem : Uploadable {
    class Image(
        override val id: String,
        override val fileName: String,
        override val fileSize: Long,
        override val mimeType: String,
        override val uri: Uri,
        val fileDimensions: Pair<Int, Int>,
    ) : MediaPickerItem() {
        /**
         * extension is the MIME subtype, so "image/png" gives "png"; a MIME type without "/" is
         * used whole. fileDimensions is read as width, then height.
         */
        override val specs: Specs =
            Specs(
                mime = MediaUtils.MimeType.fromValue(mimeType),
                name = fileName,
                extension = mimeType.substringAfter("/"),
                size = fileSize,
                width = fileDimensions.first,
                height = fileDimensions.second,
            )
    }

    class Video(
        override val id: String,
        override val fileName: String,
        override val fileSize: Long,
        override val mimeType: String,
        override val uri: Uri,
        val videoDuration: Long?,
    ) : MediaPickerItem() {
        override val specs: Specs =
            Specs(
                mime = MediaUtils.MimeType.fromValue(mimeType),
                name = fileName,
                extension = mimeType.substringAfter("/"),
                size = fileSize,
                duration = videoDuration,
            )
    }

    abstract val fileName: String
    abstract val fileSize: Long
    abstract val mimeType: String

    /**
     * These are custom getters rather than stored values, so specs is read only after the subclass
     * has initialised it.
     */
    val isGif get() = specs.mime == MediaUtils.MimeType.GIF
    val isGifOrImage get() = isGif || isImage()
}
