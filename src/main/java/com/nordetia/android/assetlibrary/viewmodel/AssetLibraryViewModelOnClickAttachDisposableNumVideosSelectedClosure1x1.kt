/*
 * Predicate that is true only for VIDEO assets; GIFs do not match, since the image predicate
 * covers them.
 */
package com.nordetia.android.assetlibrary.viewmodel

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

internal object AssetLibraryViewModelOnClickAttachDisposableNumVideosSelectedClosure1x1: Function1<AssetEntityDTO, Boolean> {
    override fun invoke(it: AssetEntityDTO) = it.assetType == AssetEntityDTO.Type.VIDEO
}
