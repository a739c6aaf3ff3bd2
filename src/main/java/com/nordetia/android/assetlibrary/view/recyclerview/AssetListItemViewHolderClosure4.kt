/*
 * Asks the bulk-selection callback to flip one asset's selection, sending the inverse of the
 * asset's current isSelected flag.
 */
package com.nordetia.android.assetlibrary.view.recyclerview

import android.content.res.Resources
import android.view.View
import androidx.core.util.Pair
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

class AssetListItemViewHolderClosure4(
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
        // The flag is read when the click happens and left untouched here. With isSelected true
        // the callback receives false, and the next click requests true only once isSelected has
        // become false.
        onItemBulkSelected(asset, !asset.isSelected)
    }
}
