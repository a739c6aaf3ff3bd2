/*
 * Click listener that hands its asset, plus the shared-element view and name pairs the holder
 * builds from it, to the onAssetClicked callback.
 */
package com.nordetia.android.legacy.assetlibrary.view.recyclerview

import android.content.res.Resources
import android.view.View
import androidx.core.util.Pair
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO

class AssetListItemViewHolderBindItemClosure1x6(
    private val holder: AssetListItemViewHolder,
    private val asset: AssetEntityDTO,
    private val resources: Resources?,
    private val onAssetClicked: (AssetEntityDTO, List<Pair<View, String>>) -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The pairs are built at click time, not at construction, so resources must be non-null by
        // then or the !! throws.
        onAssetClicked.invoke(asset, holder.getSharedElementsPairs(asset, resources!!))
    }
}
