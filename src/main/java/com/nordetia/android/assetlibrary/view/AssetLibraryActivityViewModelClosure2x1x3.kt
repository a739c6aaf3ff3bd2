/*
 * Forwards the grid adapter's bulk-selection change, the asset and whether it is now selected, to
 * the view model's onBulkAssetSelected.
 */
package com.nordetia.android.assetlibrary.view

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.assetlibrary.viewmodel.AssetLibraryViewModel

internal class AssetLibraryActivityViewModelClosure2x1x3(private val viewModel: AssetLibraryViewModel) : (AssetEntityDTO, Boolean) -> Unit {

    override fun invoke(asset: AssetEntityDTO, selected: Boolean) {
        viewModel.onBulkAssetSelected(asset, selected)
    }
}
