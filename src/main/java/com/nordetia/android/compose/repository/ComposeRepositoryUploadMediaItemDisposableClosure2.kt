/*
 * Builds image data from an upload result and the picked item: the uploaded key, the thumbnail url
 * or an empty string when null, the item's extension, and its two file dimensions as floats.
 */
package com.nordetia.android.compose.repository

import com.nordetia.android.media.upload.SproutImageUploader
import com.nordetia.android.models.ImageData
import com.nordetia.mediapicker.repository.MediaPickerItem

import io.reactivex.functions.Function

internal class ComposeRepositoryUploadMediaItemDisposableClosure2(private val mediaPickerItem: MediaPickerItem) : Function<SproutImageUploader.UploadedImageData, ImageData> {
  override fun apply(it: SproutImageUploader.UploadedImageData): ImageData {
    return ImageData(
      it.key,
      it.thumbnailUrl ?: "",
      mediaPickerItem.fileExtension,
      (mediaPickerItem as MediaPickerItem.Image).fileDimensions.first.toFloat(),
      (mediaPickerItem as MediaPickerItem.Image).fileDimensions.second.toFloat()
    )
  }
}
