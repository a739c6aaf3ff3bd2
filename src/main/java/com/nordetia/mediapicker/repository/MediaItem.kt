/*
 * Deprecated model of a picked media file. The sealed base holds the shared file fields, and each
 * subclass forwards its private constructor parameters to it. The base then derives type flags and
 * an extension from the MIME type once, at construction.
 */
package com.nordetia.mediapicker.repository

import android.net.Uri

@Deprecated("Use MediaPickerItem")
sealed class MediaItem(
    val id: Int,
    val fileName: String,
    val filePath: String,
    val fileUri: Uri,
    val mimeType: String,
    val thumbnailUri: Uri?
) {
    /**
     * For "image/gif", both isImage and isGif are true. fileExtension for "video/mp4" is "mp4",
     * and a MIME type without "/" yields the whole string.
     */
    val isImage = mimeType.startsWith("image/")
    val isGif = mimeType == "image/gif"
    val isVideo = mimeType.startsWith("video/")
    val fileExtension = mimeType.substringAfter("/")

    /**
     * Data class equality and copy use only this constructor's parameters, the private ones
     * included, not the derived base flags.
     */
    @Deprecated("Use MediaPickerItem.Image")
    data class ImageItem(
        val fileDimensions: Pair<Int, Int>,
        private val imageFileName: String,
        private val imageFilePath: String,
        private val imageId: Int,
        private val imageUri: Uri,
        private val imageMimeType: String,
        private val imageThumbnailUri: Uri?
    ) : MediaItem(id = imageId, imageFileName, imageFilePath, imageUri, imageMimeType, imageThumbnailUri)

    /**
     * videoDuration is nullable, so callers must handle a missing duration.
     */
    @Deprecated("Use MediaPickerItem.Video")
    data class VideoItem(
        private val videoId: Int,
        private val videoFileName: String,
        private val videoFilePath: String,
        private val videoUri: Uri,
        private val videoMimeType: String,
        private val videoThumbnailUri: Uri?,
        val videoDuration: Long?
    ) : MediaItem(id = videoId, videoFileName, videoFilePath, videoUri, videoMimeType, videoThumbnailUri)
}
