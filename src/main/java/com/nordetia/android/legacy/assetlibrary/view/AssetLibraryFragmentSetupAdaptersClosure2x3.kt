/*
 * Passes an asset and its selected flag on to the view model's onBulkAssetSelected.
 */
package com.nordetia.android.legacy.assetlibrary.view

import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.legacy.assetlibrary.viewmodel.AssetLibraryViewModel

private typealias OnAltBulkAssetSelectedIF = Function2<AssetEntityDTO, Boolean, Unit>

/**
 * Bound reference to [AssetLibraryViewModel.onBulkAssetSelected].
 */
internal class AssetLibraryFragmentSetupAdaptersClosure2x3(private val receiver: Any?) : OnAltBulkAssetSelectedIF {
    // The Any? receiver is cast on every call, so a receiver of the wrong type fails only at
    // invocation.
    override fun invoke(p1: AssetEntityDTO, p2: Boolean) {
        (receiver as AssetLibraryViewModel).onBulkAssetSelected(p1, p2)
    }
}
