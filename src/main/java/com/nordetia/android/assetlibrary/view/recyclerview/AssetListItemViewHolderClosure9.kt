/*
 * Long-click listener that replays a long press on the item's root container and reports whether
 * that container consumed it.
 */
package com.nordetia.android.assetlibrary.view.recyclerview

import android.content.res.Resources
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Pair
import com.nordetia.android.R
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

class AssetListItemViewHolderClosure9(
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
    // Forwards the long click to the item's root container.
    override fun onLongClick(view: View?): Boolean {
        // This expects a ConstraintLayout with id root_container inside containerView, looked up
        // each time; if it is missing, the null result throws. The result is true only when the
        // container consumed the long press. Returning false lets the pressed view treat the press
        // as a normal click on release.
        return holder.containerView.findViewById<ConstraintLayout>(R.id.root_container).performLongClick()
    }
}
