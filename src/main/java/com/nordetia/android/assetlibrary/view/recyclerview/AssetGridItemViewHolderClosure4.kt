/*
 * Opens an asset on tap by building its shared-element pairs from the holder and passing them with
 * the asset to onAssetClicked. The receiving side can then use those view and name pairs to
 * animate the transition.
 */
package com.nordetia.android.assetlibrary.view.recyclerview

import android.content.res.Resources
import android.view.View
import androidx.core.util.Pair
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

class AssetGridItemViewHolderClosure4 (
    private val holder: AssetGridItemViewHolder,
    private val resources: Resources,

    private val isAttachMode: Boolean,
    private val isBulkModeOn: Boolean,
    private val canSendToCompose: Boolean,
    private val onOverflowMenuClicked: (AssetEntityDTO, List<Pair<View, String>>) -> Unit,
    private val asset: AssetEntityDTO,
    private val allowImageSelection: Boolean,
    private val allowVideoSelection: Boolean,
    private val onItemBulkSelected: (AssetEntityDTO, Boolean) -> Unit,
    private val onAssetClicked: (AssetEntityDTO, List<Pair<View, String>>) -> Unit,
    private val onLongItemSelected:(AssetEntityDTO, Boolean) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The pairs are read from the holder when the tap happens, so they match its current
        // views. They are not captured when this listener is created.
        val sharedElementPairs = holder.getSharedElementsPairs(asset, resources)
        // The same asset object is used both to build the pairs and as the callback argument.
        onAssetClicked(asset, sharedElementPairs)
    }

}
