/*
 * Predicate that is true only for assets whose type is TEXT; every other type gives false.
 */
package com.nordetia.android.assetlibrary.viewmodel

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

internal object AssetLibraryViewModelOnClickAttachDisposableNumTextAssetsSelectedClosure1x1: Function1<AssetEntityDTO, Boolean> {
    override fun invoke(it: AssetEntityDTO) = it.assetType == AssetEntityDTO.Type.TEXT
}
