/*
 * Wraps a receiver as a two-argument function that reports an asset's selection state to the view
 * model's onBulkAssetSelected.
 */
package com.nordetia.android.legacy.assetlibrary.view

import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.legacy.assetlibrary.viewmodel.AssetLibraryViewModel

/**
 * The receiver must be an AssetLibraryViewModel; both arguments pass through unchanged.
 */
internal class AssetLibraryActivitySetupAdaptersClosure2x3(private val receiver: Any?) : Function2<AssetEntityDTO, Boolean, Unit> {
    override fun invoke(asset: AssetEntityDTO, isSelected: Boolean) = (receiver as AssetLibraryViewModel).onBulkAssetSelected(asset, isSelected)
}
