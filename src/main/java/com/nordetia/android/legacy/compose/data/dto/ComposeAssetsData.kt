/*
 * Sealed set of asset shapes for composed content: text, image or video, each with an id and an
 * order. Unknown is also a member and uses -1 for both.
 */
package com.nordetia.android.legacy.compose.data.dto

import com.nordetia.android.core.photopicker.Specs
import com.nordetia.android.legacy.models.ImageData
import com.nordetia.android.legacy.models.ImageWrapper
import com.nordetia.android.legacy.models.VideoContent

/**
 * id is open so that each data subclass redeclares it, which makes it part of that subclass's
 * equals and hashCode. order is stored only in the base class and is filled from each subclass's
 * private assetOrder.
 */
sealed class ComposeAssetsData(open val id: Int, val order: Int) {
    object Unknown : ComposeAssetsData(-1, -1)

    data class TextAssetData(override val id: Int,
                             val assetText: String,
                             private val assetOrder: Int): ComposeAssetsData(id, assetOrder)

    data class ImageAssetData(override val id: Int,
                              val imageData: ImageData,
                              private val assetOrder: Int,
                              val specs: Specs): ComposeAssetsData(id, assetOrder)

    data class VideoAssetData(override val id: Int,
                              val expiringUrl: String,
                              val videoContent: VideoContent,
                              val thumbnailWrapper: ImageWrapper,
                              private val assetOrder: Int,
                              val specs: Specs): ComposeAssetsData(id, assetOrder)
}
