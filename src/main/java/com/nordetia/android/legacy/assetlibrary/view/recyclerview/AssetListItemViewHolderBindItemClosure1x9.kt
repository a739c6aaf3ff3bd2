/*
 * Long-click listener that forwards to the row root container's performLongClick and returns
 * whether that long click was handled.
 */
package com.nordetia.android.legacy.assetlibrary.view.recyclerview

import android.view.View

class AssetListItemViewHolderBindItemClosure1x9(
    private val holder: AssetListItemViewHolder,
) : View.OnLongClickListener {
    override fun onLongClick(view: View) = holder.itemBinding.assetLibraryListItem.rootContainer.performLongClick()
}
