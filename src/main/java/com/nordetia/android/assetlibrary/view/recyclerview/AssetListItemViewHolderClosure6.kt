/*
 * Forwards a plain item click to the asset-click callback, passing the asset and the view/name
 * pairs the holder builds for it.
 */
package com.nordetia.android.assetlibrary.view.recyclerview

import android.content.res.Resources
import android.view.View
import androidx.core.util.Pair
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

class AssetListItemViewHolderClosure6(
    private val holder: AssetListItemViewHolder,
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
    private val onLongItemSelected: (AssetEntityDTO, Boolean) -> Unit
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Unlike the overflow listeners, this one uses the same asset for the callback argument
        // and for the pairs. The pairs are rebuilt with the current resources on each click.
        onAssetClicked(asset, holder.getSharedElementsPairs(asset, resources))
    }
}
