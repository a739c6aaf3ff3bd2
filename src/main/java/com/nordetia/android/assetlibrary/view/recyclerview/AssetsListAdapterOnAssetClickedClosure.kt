/*
 * A stateless no-op object with the same function type as the list adapter's onAssetClicked; the
 * asset and shared-element pairs are ignored.
 */
package com.nordetia.android.assetlibrary.view.recyclerview

import android.view.View
import androidx.core.util.Pair
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

internal object AssetsListAdapterOnAssetClickedClosure : (AssetEntityDTO, List<Pair<View, String>>) -> Unit {
    override fun invoke(asset: AssetEntityDTO, sharedElements: List<Pair<View, String>>) {
    }

}
