package com.nordetia.android.assetlibrary.filter.general.types.view.recyclerview

import com.nordetia.android.assetlibrary.filter.general.types.view.AssetsFilterTypeUIData

/**
 * A sealed class to represent differing payload types when comparing old and new
 * AssetsFilterTypeUIData content for the same object
 *
 * @property imagesData [AssetsFilterTypeUIData.Images] data that has changed
 * @property textData [AssetsFilterTypeUIData.Text] data that has changed
 * @property videosData [AssetsFilterTypeUIData.Videos] data that has changed
 */
sealed class AssetsFilterTypeChangePayload {
    /**
     * Each payload wraps the whole new item, not a diff, so a partial rebind can read both the new
     * selection state and the new type.
     */
    data class ImagesData(val imagesData: AssetsFilterTypeUIData.Images) : AssetsFilterTypeChangePayload()
    data class TextData(val textData: AssetsFilterTypeUIData.Text) : AssetsFilterTypeChangePayload()
    data class VideoData(val videosData: AssetsFilterTypeUIData.Videos) : AssetsFilterTypeChangePayload()
}
