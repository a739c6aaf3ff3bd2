/*
 * Sends a click on this view on to the item's root container, so the container's click behaviour
 * applies to it.
 */
package com.nordetia.android.assetlibrary.view.recyclerview

import android.content.res.Resources
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Pair
import com.nordetia.android.R
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

class AssetListItemViewHolderClosure7(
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
    // Forwards the click to the item's root container.
    override fun onClick(view: View?) {
        // containerView must hold a ConstraintLayout with id root_container; the lookup repeats on
        // every click, and a null result throws. performClick returns true only when the container
        // had a click listener to call, but that result is thrown away, so this listener cannot
        // tell whether anything ran.
        holder.containerView.findViewById<ConstraintLayout>(R.id.root_container).performClick()
    }
}
