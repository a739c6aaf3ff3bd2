/*
 * Forwards the grid adapter's overflow-menu click, the asset together with its view/string pairs,
 * unchanged to the view model's onClickOverflowMenuItem.
 */
package com.nordetia.android.assetlibrary.view

import android.view.View
import androidx.core.util.Pair
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.assetlibrary.viewmodel.AssetLibraryViewModel

internal class AssetLibraryActivityViewModelClosure2x1x2(private val viewModel: AssetLibraryViewModel) : (AssetEntityDTO, List<Pair<View, String>>) -> Unit {

    override fun invoke(asset: AssetEntityDTO, views: List<Pair<View, String>>) {
        viewModel.onClickOverflowMenuItem(asset, views)
    }
}
