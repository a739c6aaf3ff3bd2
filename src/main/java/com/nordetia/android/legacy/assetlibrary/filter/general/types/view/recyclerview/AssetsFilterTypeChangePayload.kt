/*
 * Carries the new UI data of a changed filter row, one case per row kind, so the adapter can
 * rebind only its selection and click target.
 */
package com.nordetia.android.legacy.assetlibrary.filter.general.types.view.recyclerview

import com.nordetia.android.legacy.assetlibrary.filter.general.types.view.AssetsFilterTypeUIData

sealed class AssetsFilterTypeChangePayload {
    data class ImagesData(val imagesData: AssetsFilterTypeUIData.Images) : AssetsFilterTypeChangePayload()
    data class VideoData(val videosData: AssetsFilterTypeUIData.Videos) : AssetsFilterTypeChangePayload()
    data class TextData(val textData: AssetsFilterTypeUIData.Text) : AssetsFilterTypeChangePayload()
}
