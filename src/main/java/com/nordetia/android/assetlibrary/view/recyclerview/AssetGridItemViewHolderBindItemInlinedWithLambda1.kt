/*
 * Forwards a tap to the overflow-menu callback, passing the bound item along with shared-element
 * pairs that the view holder builds for asset using resources. The pairs are built only at click
 * time, so no list is held between taps.
 */
package com.nordetia.android.assetlibrary.view.recyclerview

import android.content.res.Resources
import android.view.View
import androidx.core.util.Pair
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

class AssetGridItemViewHolderBindItemInlinedWithLambda1 (
    val item: AssetEntityDTO,
    private val holder: AssetGridItemViewHolder,
    private val resources: Resources,

    private val isAttachMode: Boolean,
    private val isBulkModeOn: Boolean,

    private val canSendToCompose: Boolean,
    private val onOverflowMenuClicked: (AssetEntityDTO, List<Pair<View, String>>) -> Unit,
    private  val asset: AssetEntityDTO,
    private val allowImageSelection: Boolean,
    private val allowVideoSelection: Boolean,
    private  val onItemBulkSelected: (AssetEntityDTO, Boolean) -> Unit,
    private val onAssetClicked: (AssetEntityDTO, List<Pair<View, String>>) -> Unit,
    private val onLongItemSelected:(AssetEntityDTO, Boolean) -> Unit
) : View.OnClickListener {

    override fun onClick(v: View) {
        // item and asset are separate constructor values, so the entity handed to the callback can
        // differ from the one used to build the pairs. Any order or filtering of the pairs comes
        // from getSharedElementsPairs.
        onOverflowMenuClicked.invoke(item, holder.getSharedElementsPairs(asset, resources))
    }
}
