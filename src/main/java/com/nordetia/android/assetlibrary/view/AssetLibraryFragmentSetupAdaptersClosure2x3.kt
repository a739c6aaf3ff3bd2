/*
 * Forwards an asset and its selected flag to onBulkAssetSelected on the view model bound at
 * construction, as a two-argument function.
 */
package com.nordetia.android.assetlibrary.view

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.assetlibrary.viewmodel.AssetLibraryViewModel

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AssetLibraryFragmentSetupAdaptersClosure2x3(model: AssetLibraryViewModel) :
        FunctionReferenceImpl(2, model, AssetLibraryViewModel::class.java, "onBulkAssetSelected", "onBulkAssetSelected(Lcom/nordetia/android/assetlibrary/repository/db/models/AssetEntityDTO;Z)V", 0),
        Function2<AssetEntityDTO, Boolean, Unit> {
    /**
     * Arity 2 matches the asset and Boolean parameters, which are passed unchanged.
     */
    override fun invoke(p1: AssetEntityDTO, p2: Boolean) {
        (receiver as AssetLibraryViewModel).onBulkAssetSelected(p1, p2)
    }
}
