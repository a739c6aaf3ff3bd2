/*
 * Wraps a picked media item with the title, description, tags, asset type and file extension
 * needed to upload it. The sealed base exposes these shared fields, and each subclass passes its
 * own prefixed properties into them, so code can read mediaItem or title without checking which
 * kind it has.
 */
package com.nordetia.android.legacy.assetlibrary.upload

import com.google.android.exoplayer2.ExoPlayer
import com.nordetia.android.core.photopicker.MediaPickerItem
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.legacy.models.Tag

/**
 * Video uploads always set type to AssetEntityDTO.Type.VIDEO and also carry an ExoPlayer, while
 * image uploads take their type from the caller.
 */
sealed class MediaUploadData(
	val mediaItem: MediaPickerItem,
	val title: String,
	val description: String,
	val tags: List<Tag>,
	val type: AssetEntityDTO.Type,
	val fileExtension: String
) {
	/**
	 * Holds image item data bound upon upload.
	 */
	data class ImageUploadData(
		val imageMediaItem: MediaPickerItem.Image,
		val assetType: AssetEntityDTO.Type,
		val extension: String,
		val imageTitle: String = "",
		val imageDescription: String = "",
		val imageTags: List<Tag> = listOf()
	) : MediaUploadData(imageMediaItem, imageTitle, imageDescription, imageTags, assetType, extension)

	/**
	 * Holds video item data bound upon upload.
	 */
	data class VideoUploadData(
		val videoMediaItem: MediaPickerItem.Video,
		val exoPlayer: ExoPlayer,
		val extension: String,
		val videoTitle: String = "",
		val videoDescription: String = "",
		val videoTags: List<Tag> = listOf()
	) : MediaUploadData(videoMediaItem, videoTitle, videoDescription, videoTags, AssetEntityDTO.Type.VIDEO, extension)
}
