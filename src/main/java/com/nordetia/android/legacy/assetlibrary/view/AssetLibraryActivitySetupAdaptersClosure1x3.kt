package com.nordetia.android.legacy.assetlibrary.view

import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.legacy.assetlibrary.viewmodel.AssetLibraryViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 2 reference to onBulkAssetSelected; the signature string ends in Z because the second
 * argument is a primitive boolean. The receiver must be an AssetLibraryViewModel.
 */
internal class AssetLibraryActivitySetupAdaptersClosure1x3(receiver: Any?) : FunctionReferenceImpl(2, receiver, AssetLibraryViewModel::class.java, "onBulkAssetSelected", "onBulkAssetSelected(Lcom/nordetia/android/legacy/assetlibrary/repository/db/models/AssetEntityDTO;Z)V", 0),
    Function2<AssetEntityDTO, Boolean, Unit> {
    /**
     * Forwards the selection state as given; true and false are both passed through.
     */
    override fun invoke(asset: AssetEntityDTO, selected: Boolean) = (receiver as AssetLibraryViewModel).onBulkAssetSelected(asset, selected)
}
