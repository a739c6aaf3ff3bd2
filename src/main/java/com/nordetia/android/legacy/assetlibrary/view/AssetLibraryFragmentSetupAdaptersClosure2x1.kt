/*
 * Forwards an asset click, with its list of view-and-string pairs, to the view model's
 * onAssetClicked.
 */
package com.nordetia.android.legacy.assetlibrary.view

import android.view.View
import androidx.core.util.Pair
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.legacy.assetlibrary.viewmodel.AssetLibraryViewModel

private typealias OnAltAssetClickedIF = Function2<AssetEntityDTO, List<Pair<View, String>>, Unit>

/**
 * Bound reference to [AssetLibraryViewModel.onAssetClicked].
 */
internal class AssetLibraryFragmentSetupAdaptersClosure2x1(private val receiver: Any?) : OnAltAssetClickedIF {
    // The receiver is stored as Any? and cast on each call, so a receiver of another type throws
    // ClassCastException only when invoked.
    override fun invoke(p1: AssetEntityDTO, p2: List<Pair<View, String>>) {
        (receiver as AssetLibraryViewModel).onAssetClicked(p1, p2)
    }
}
