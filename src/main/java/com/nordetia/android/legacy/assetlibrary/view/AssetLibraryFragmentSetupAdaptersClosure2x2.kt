/*
 * Forwards an overflow menu click, with its view-and-string pairs, to the view model's
 * onClickOverflowMenuItem.
 */
package com.nordetia.android.legacy.assetlibrary.view

import android.view.View
import androidx.core.util.Pair
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.legacy.assetlibrary.viewmodel.AssetLibraryViewModel

private typealias OnClickAltOverflowMenuIF = Function2<AssetEntityDTO, List<Pair<View, String>>, Unit>

/**
 * Bound reference to [AssetLibraryViewModel.onClickOverflowMenuItem].
 */
internal class AssetLibraryFragmentSetupAdaptersClosure2x2(private val receiver: Any?) : OnClickAltOverflowMenuIF {
    // The receiver is stored as Any? and cast on each call, so a receiver of another type throws
    // ClassCastException only when invoked.
    override fun invoke(p1: AssetEntityDTO, p2: List<Pair<View, String>>) {
        (receiver as AssetLibraryViewModel).onClickOverflowMenuItem(p1, p2)
    }
}
