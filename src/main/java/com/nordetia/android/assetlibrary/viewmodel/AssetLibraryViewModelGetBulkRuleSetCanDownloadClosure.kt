/*
 * Decides whether an asset may be downloaded: the limit flag for its type must be unset, and the
 * asset's own canDownloadAsset() must also allow it.
 */
package com.nordetia.android.assetlibrary.viewmodel

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

internal class AssetLibraryViewModelGetBulkRuleSetCanDownloadClosure(
        private val maxImagesReached: Boolean,
        private val maxVideoReached: Boolean
): Function1<AssetEntityDTO, Boolean> {
    override fun invoke(it: AssetEntityDTO): Boolean {
        // Images and GIFs share the image limit and videos use the video limit. Any other type,
        // such as TEXT, is never allowed, and && then skips canDownloadAsset().
        return when (it.assetType) {
            AssetEntityDTO.Type.IMAGE -> !maxImagesReached
            AssetEntityDTO.Type.GIF -> !maxImagesReached
            AssetEntityDTO.Type.VIDEO -> !maxVideoReached
            else -> false
        } && it.canDownloadAsset()
    }
}
