/*
 * Click listener for one asset list row: a tap asks the holder for this asset's shared-element
 * pairs of view and name, then hands the asset and those pairs to onAssetClicked.
 */
package com.nordetia.android.assetlibrary.view.recyclerview

import android.content.res.Resources
import android.view.View
import androidx.core.util.Pair
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

class AssetListItemViewHolderBindItemInlinedWithLambda6(
        private val holder: AssetListItemViewHolder,
        private val resources: Resources,
        private val isAttachMode: Boolean,
        private val isBulkModeOn: Boolean,
        private val canSendToCompose: Boolean,
        private val onOverflowMenuClicked: (AssetEntityDTO?, View) -> Unit,
        private val asset: AssetEntityDTO?,
        private val allowImageSelection: Boolean,
        private val allowVideoSelection: Boolean,
        private val onItemBulkSelected: (AssetEntityDTO?, Boolean) -> Unit,
        private val onAssetClicked: (AssetEntityDTO?, List<Pair<View, String>>?) -> Unit,
        private val onLongItemSelected: (AssetEntityDTO?, Boolean) -> Unit
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The pairs are built at click time, so they match the views the holder shows at that
        // moment.
        val transitionElements = holder.getSharedElementsPairs(asset, resources)
        onAssetClicked(asset, transitionElements)
    }
}
