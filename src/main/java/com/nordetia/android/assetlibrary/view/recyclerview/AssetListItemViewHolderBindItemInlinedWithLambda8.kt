/*
 * Long-press listener for one asset list row that toggles the asset's selection through
 * onLongItemSelected. It does this only when the row is not in attach mode.
 */
package com.nordetia.android.assetlibrary.view.recyclerview

import android.content.res.Resources
import android.view.View
import androidx.core.util.Pair
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

class AssetListItemViewHolderBindItemInlinedWithLambda8(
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
) : View.OnLongClickListener {

    /**
     * The new state is the inverse of isSelected(). For example, a selected asset is reported with
     * false. The asset must be non-null outside attach mode, since `!!` throws on null.
     */
    override fun onLongClick(v: View): Boolean {
        // Long press toggles selection only outside attach mode, but is always consumed
        if (!isAttachMode) onLongItemSelected(asset, !asset!!.isSelected())
        // Returning true also keeps Android from delivering a normal click when the long press is
        // released.
        return true
    }
}
