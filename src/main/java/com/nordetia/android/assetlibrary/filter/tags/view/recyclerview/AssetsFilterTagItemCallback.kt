/*
 * Tells the list differ which tag rows match and what changed between lists. Rows match by tag id,
 * and only a change in selection counts as a content change.
 */
package com.nordetia.android.assetlibrary.filter.tags.view.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.assetlibrary.filter.tags.view.AssetsFilterTagUIData

import javax.inject.Inject

class AssetsFilterTagItemCallback @Inject constructor() : DiffUtil.ItemCallback<AssetsFilterTagUIData>() {

    override fun areItemsTheSame(oldItem: AssetsFilterTagUIData, newItem: AssetsFilterTagUIData): Boolean {
        return oldItem.tag.id == newItem.tag.id
    }

    override fun areContentsTheSame(oldItem: AssetsFilterTagUIData, newItem: AssetsFilterTagUIData): Boolean {
        // Tag text is not compared, so a renamed tag with an unchanged selection is not rebound.
        return oldItem.isSelected == newItem.isSelected
    }

    /**
     * Passes the whole new item, which the adapter reads to rebind the checkbox and click
     * listeners.
     */
    override fun getChangePayload(oldItem: AssetsFilterTagUIData, newItem: AssetsFilterTagUIData): Any =
        AssetsFilterTagChangePayload.TagData(newItem)
}
