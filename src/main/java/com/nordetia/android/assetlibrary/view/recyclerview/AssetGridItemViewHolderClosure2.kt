/*
 * Handles a tap in bulk mode by asking the selection callback to flip the asset's selected state.
 * It passes the asset together with the opposite of its current flag.
 */
package com.nordetia.android.assetlibrary.view.recyclerview

import android.content.res.Resources
import android.view.View
import androidx.core.util.Pair
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

class AssetGridItemViewHolderClosure2 (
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
    /**
     * For example, if asset.isSelected is true, the callback receives false. onClick only requests
     * the new state, so any change to isSelected must come from the callback itself.
     */
    override fun onClick(v: View) {
        // Toggles the asset's selection
        onItemBulkSelected.invoke(asset, !asset.isSelected)
    }
}
