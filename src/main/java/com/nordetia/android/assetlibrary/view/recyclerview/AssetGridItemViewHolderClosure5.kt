/*
 * Handles a long press on a grid item by requesting that the asset's selection flip through
 * onLongItemSelected. The request is sent only when attach mode is off. The long press is reported
 * as handled in both cases.
 */
package com.nordetia.android.assetlibrary.view.recyclerview

import android.content.res.Resources
import android.view.View
import androidx.core.util.Pair
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

class AssetGridItemViewHolderClosure5 (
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
) : View.OnLongClickListener {
    /**
     * isAttachMode is fixed at construction, so a listener built in attach mode never sends
     * selection requests.
     */
    override fun onLongClick(v: View): Boolean {
        // Long presses only toggle selection outside attach mode, but are always consumed
        if (!isAttachMode) {
            // For example, with isSelected false, the callback receives true.
            onLongItemSelected.invoke(asset, !asset.isSelected)
        }
        // Returning true tells Android the long press was consumed, so no regular click fires when
        // the finger lifts, even in attach mode.
        return true
    }
}
