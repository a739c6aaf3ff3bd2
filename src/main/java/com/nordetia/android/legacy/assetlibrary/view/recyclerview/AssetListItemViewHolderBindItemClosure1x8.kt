/*
 * Long-click listener that asks for its asset's selection to flip, except in attach mode, where
 * the request is skipped.
 */
package com.nordetia.android.legacy.assetlibrary.view.recyclerview

import android.view.View
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO

class AssetListItemViewHolderBindItemClosure1x8(
    private val isAttachMode: Boolean,
    private val onLongItemSelected: (AssetEntityDTO, isSelected: Boolean) -> Unit,
    private val asset: AssetEntityDTO
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        if (!isAttachMode) {
            onLongItemSelected(asset, !asset.isSelected)
        }
        // Returns true in both modes, so the long press is consumed even when attach mode ignores
        // it.
        return true
    }
}
