package com.nordetia.android.legacy.adapters

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo
import com.nordetia.android.legacy.adapters.ExpandableAdapter.ViewHolder.HeaderViewHolder

/**
 * Item info that tracks group header pre and post layout information
 * for the sole purpose of supporting the header rotation animation on
 * expand and collapse. In particular, this item info holds the pre-post
 * rotational data for the group icon.
 *
 */
class HeaderItemInfo : ItemHolderInfo() {

    /**
     * Stays 0 for holders that are not headers.
     */
    internal var arrowRotation: Float = 0f

    /**
     * Captures the arrow angle before delegating, so bounds are recorded as usual too.
     */
    override fun setFrom(holder: RecyclerView.ViewHolder): ItemHolderInfo {

        if (holder is HeaderViewHolder) {
            arrowRotation = holder.expandEndIcon.rotation
        }

        return super.setFrom(holder)
    }
}
