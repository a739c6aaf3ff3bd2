/*
 * Long-click listener that, outside attach mode, asks the long-select callback to set the opposite
 * of an asset's selected state.
 */
package com.nordetia.android.assetlibrary.view.recyclerview

import android.content.res.Resources
import android.view.View
import androidx.core.util.Pair
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

class AssetListItemViewHolderClosure8(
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
) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        // In attach mode the callback is skipped, so a long press changes nothing there.
        if (!isAttachMode) {
            onLongItemSelected(asset, !asset.isSelected)
        }
        // Returning true consumes the long press in every mode, so Android does not follow it with
        // a normal click when the finger lifts.
        return true
    }
}
