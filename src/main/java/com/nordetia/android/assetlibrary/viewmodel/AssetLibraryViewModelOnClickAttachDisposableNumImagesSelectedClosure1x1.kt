/*
 * Predicate that is true for both IMAGE and GIF assets, so a count using it includes GIFs together
 * with still images.
 */
package com.nordetia.android.assetlibrary.viewmodel

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

internal object AssetLibraryViewModelOnClickAttachDisposableNumImagesSelectedClosure1x1: Function1<AssetEntityDTO, Boolean> {
    override fun invoke(it: AssetEntityDTO) =
            (it.assetType == AssetEntityDTO.Type.IMAGE || it.assetType == AssetEntityDTO.Type.GIF)
}
