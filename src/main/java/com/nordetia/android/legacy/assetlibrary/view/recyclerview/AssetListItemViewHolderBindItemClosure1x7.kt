/*
 * Click listener that replays a tap on the holder's list-row root container, so the row's own
 * click listener decides the outcome.
 */
package com.nordetia.android.legacy.assetlibrary.view.recyclerview

import android.view.View

class AssetListItemViewHolderBindItemClosure1x7(
    private val holder: AssetListItemViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.itemBinding.assetLibraryListItem.rootContainer.performClick()
    }
}
