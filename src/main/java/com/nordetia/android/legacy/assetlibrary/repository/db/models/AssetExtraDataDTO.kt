/*
 * Carries a video thumbnail key and URL, both defaulting to empty, and reports whether both are
 * empty.
 */
package com.nordetia.android.legacy.assetlibrary.repository.db.models

data class AssetExtraDataDTO(
    val videoThumbnailKey: String = "",
    val videoThumbnailUrl: String = ""
) {
    fun isEmpty(): Boolean {
        return videoThumbnailKey.isEmpty() &&
            videoThumbnailUrl.isEmpty()
    }
}
