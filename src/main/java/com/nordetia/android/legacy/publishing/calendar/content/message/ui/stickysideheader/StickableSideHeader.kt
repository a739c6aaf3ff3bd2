/*
 * Declares what a sticky side header needs from an adapter: header ids, stickability checks, and
 * creating and binding header views.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.ui.stickysideheader

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Item id reported when the adapter has no items.
 */
const val INVALID_ITEM_ID = -1L

interface StickableSideHeader<VH : RecyclerView.ViewHolder> {
    fun getHeaderId(position: Int): Long
    fun isItemViewStickable(itemView: View): Boolean
    fun getAdapterCount(): Int
    fun onCreateHeaderViewHolder(parent: ViewGroup): VH
    fun onBindHeaderViewHolder(holder: VH, position: Int)
}
