/*
 * Wraps a receiver as a two-argument function that passes an asset and its shared-element
 * view/name pairs to the view model's onClickOverflowMenuItem.
 */
package com.nordetia.android.legacy.assetlibrary.view

import android.view.View
import androidx.core.util.Pair
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.legacy.assetlibrary.viewmodel.AssetLibraryViewModel

/**
 * The receiver is cast on every call, so it must be an AssetLibraryViewModel.
 */
internal class AssetLibraryActivitySetupAdaptersClosure2x2(private val receiver: Any?) : Function2<AssetEntityDTO, List<Pair<View, String>>, Unit> {
    override fun invoke(asset: AssetEntityDTO, sharedElements: List<Pair<View, String>>) = (receiver as AssetLibraryViewModel).onClickOverflowMenuItem(asset, sharedElements)
}
