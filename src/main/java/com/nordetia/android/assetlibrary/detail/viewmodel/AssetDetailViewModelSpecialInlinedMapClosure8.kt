/*
 * Builds the file details shown for a media asset: its media type, file size, extension and an
 * icon. Videos get the video camera icon and every other non-text type gets the image icon, while
 * text assets and a null asset give null.
 */
package com.nordetia.android.assetlibrary.detail.viewmodel

import androidx.arch.core.util.Function

import com.nordetia.android.R
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.assetlibrary.repository.getMediaType

internal class AssetDetailViewModelSpecialInlinedMapClosure8 :
    Function<AssetEntityDTO?, AssetDetailViewModel.FileExtensionData?> {
    override fun apply(dto: AssetEntityDTO?): AssetDetailViewModel.FileExtensionData? {
        return dto?.let {
            if (dto.assetType == AssetEntityDTO.Type.TEXT) {
                // This return exits apply itself, not only the let block, so a text asset yields
                // null and skips the media lookup.
                return null
            }
            val mediaType = dto.getMediaType()
            val icon = if (dto.assetType == AssetEntityDTO.Type.VIDEO) {
                R.drawable.icon_video_camera_dark
            } else {
                (R.drawable.icon_image_dark)
            }
            AssetDetailViewModel.FileExtensionData(
                mediaType,
                dto.fileSize,
                dto.fileExtension,
                icon
            )
        }
    }
}
