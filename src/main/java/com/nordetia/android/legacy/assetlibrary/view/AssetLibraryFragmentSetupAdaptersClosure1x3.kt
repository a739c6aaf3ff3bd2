package com.nordetia.android.legacy.assetlibrary.view

import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.legacy.assetlibrary.viewmodel.AssetLibraryViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The Boolean tells whether the asset is now selected (true) or cleared (false) in bulk mode.
 */
private typealias OnBulkAssetSelectedIF = Function2<AssetEntityDTO, Boolean, Unit>

/**
 * Bound reference to [AssetLibraryViewModel.onBulkAssetSelected].
 */
internal class AssetLibraryFragmentSetupAdaptersClosure1x3(
    viewModel: AssetLibraryViewModel
) : FunctionReferenceImpl(
    2, viewModel, AssetLibraryViewModel::class.java,
    "onBulkAssetSelected", "onBulkAssetSelected(Lcom/nordetia/android/legacy/assetlibrary/repository/db/models/AssetEntityDTO;Z)V",
    0
), OnBulkAssetSelectedIF {
    // Each toggle is forwarded one asset at a time; the view model keeps the running selection,
    // not this reference.
    override fun invoke(p1: AssetEntityDTO, p2: Boolean) {
        (receiver as AssetLibraryViewModel).onBulkAssetSelected(p1, p2)
    }
}
