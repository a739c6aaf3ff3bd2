/*
 * A stateless no-op object with the function type of the grid adapter's onOverflowMenuClicked; the
 * asset and shared-element pairs passed in are ignored.
 */
package com.nordetia.android.assetlibrary.view.recyclerview

import android.view.View
import androidx.core.util.Pair
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

internal object AssetsGridAdapterOnOverflowMenuClickedClosure : (AssetEntityDTO, List<Pair<View, String>>) -> Unit {
    override fun invoke(asset: AssetEntityDTO, sharedElements: List<Pair<View, String>>) {
    }
}
