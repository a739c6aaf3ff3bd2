/*
 * Turns a tap into a selection toggle request for one asset through onItemBulkSelected. The
 * requested state is the inverse of the asset's flag, read when the tap happens.
 */
package com.nordetia.android.assetlibrary.view.recyclerview

import android.content.res.Resources
import android.view.View
import androidx.core.util.Pair
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

class AssetGridItemViewHolderClosure3 (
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
     * If the callback does not update isSelected, repeated taps keep requesting the same value.
     * For example, two taps on an unselected asset both send true.
     */
    override fun onClick(v: View) {
        // Toggles the asset's selection
        onItemBulkSelected.invoke(asset, !asset.isSelected)
    }
}
