/*
 * Describes a picked media item ready for upload, with its title, description, tags, asset type
 * and file extension. The sealed base exposes these shared fields. Each subclass maps its own
 * constructor values onto them, so callers can read the common fields without knowing the subtype.
 */
package com.nordetia.android.assetlibrary.upload

import com.google.android.exoplayer2.SimpleExoPlayer
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.models.Tag
import com.nordetia.mediapicker.repository.MediaPickerItem

sealed class MediaUploadData(
    val mediaItem: MediaPickerItem,
    val title: String,
    val description: String,
    val tags: List<Tag>,
    val type: AssetEntityDTO.Type,
    val fileExtension: String
) {

    /**
     * The caller supplies the asset type; title, description and tags default to empty.
     */
    data class ImageUploadData(
        val imageMediaItem: MediaPickerItem.Image,
        val assetType: AssetEntityDTO.Type,
        val extension: String,
        val imageTitle: String = "",
        val imageDescription: String = "",
        val imageTags: List<Tag> = emptyList()
    ) : MediaUploadData(
        mediaItem = imageMediaItem,
        title = imageTitle,
        description = imageDescription,
        tags = imageTags,
        type = assetType,
        fileExtension = extension
    )

    /**
     * The type is always VIDEO, and this subclass also holds a SimpleExoPlayer instance.
     */
    data class VideoUploadData(
        val videoMediaItem: MediaPickerItem.Video,
        val exoPlayer: SimpleExoPlayer,
        val extension: String,
        val videoTitle: String = "",
        val videoDescription: String = "",
        val videoTags: List<Tag> = emptyList()
    ) : MediaUploadData(
        mediaItem = videoMediaItem,
        title = videoTitle,
        description = videoDescription,
        tags = videoTags,
        type = AssetEntityDTO.Type.VIDEO,
        fileExtension = extension
    )

}
