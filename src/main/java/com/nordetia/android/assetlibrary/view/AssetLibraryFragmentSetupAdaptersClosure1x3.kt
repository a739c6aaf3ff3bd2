/*
 * Binds onBulkAssetSelected of one view model as a function that takes an asset and a Boolean
 * flag. Both are forwarded each time an adapter reports a selection change.
 */
package com.nordetia.android.assetlibrary.view

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.assetlibrary.viewmodel.AssetLibraryViewModel

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AssetLibraryFragmentSetupAdaptersClosure1x3(model: AssetLibraryViewModel) :
        FunctionReferenceImpl(2, model, AssetLibraryViewModel::class.java, "onBulkAssetSelected", "onBulkAssetSelected(Lcom/nordetia/android/assetlibrary/repository/db/models/AssetEntityDTO;Z)V", 0),
        Function2<AssetEntityDTO, Boolean, Unit> {
    /**
     * The declared arity of 2 matches the asset and flag parameters here.
     */
    override fun invoke(p1: AssetEntityDTO, p2: Boolean) {
        (receiver as AssetLibraryViewModel).onBulkAssetSelected(p1, p2)
    }
}
