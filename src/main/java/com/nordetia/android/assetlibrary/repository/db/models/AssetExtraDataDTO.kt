/*
 * Stores a video thumbnail key and URL; isEmpty requires both empty.
 */
package com.nordetia.android.assetlibrary.repository.db.models

data class AssetExtraDataDTO(
    val videoThumbnailKey: String = "",
    val videoThumbnailUrl: String = ""
) {
    val isEmpty get() = videoThumbnailKey.isEmpty() && videoThumbnailUrl.isEmpty()
}
