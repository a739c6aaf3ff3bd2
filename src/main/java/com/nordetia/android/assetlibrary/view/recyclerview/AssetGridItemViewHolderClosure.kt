/*
 * Routes a tap to the overflow-menu callback with the bound item and shared-element pairs built
 * for asset. It does the same as the lambda-wrapper class, but calls the function type directly
 * instead of through invoke.
 */
package com.nordetia.android.assetlibrary.view.recyclerview

import android.content.res.Resources
import android.view.View
import androidx.core.util.Pair
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

class AssetGridItemViewHolderClosure (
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
        // Calling a Kotlin function value with parentheses compiles to invoke, so this line
        // behaves exactly like an explicit invoke call. The pair list is rebuilt from the holder
        // on every tap.
        onOverflowMenuClicked(item, holder.getSharedElementsPairs(asset, resources))
    }
}
