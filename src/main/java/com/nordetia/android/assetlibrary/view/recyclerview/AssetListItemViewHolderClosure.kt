/*
 * On click, passes an asset and the holder's view/name pairs for it to the overflow-menu callback;
 * nothing from the clicked view itself is used.
 */
package com.nordetia.android.assetlibrary.view.recyclerview

import android.content.res.Resources
import android.view.View
import androidx.core.util.Pair
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

class AssetListItemViewHolderClosure(
    private val withAsset: AssetEntityDTO,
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
        // The pairs are built again on every click from asset and resources. The callback gets
        // withAsset, which need not be the same object as asset.
        onOverflowMenuClicked(withAsset, holder.getSharedElementsPairs(asset, resources))
    }
}
