/*
 * Tells DiffUtil that rows with the same tag id are one item, changed only when selection differs.
 * It returns the new row as the payload, so the adapter does a partial rebind.
 */
package com.nordetia.android.tagging.v2.selectable.view.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.tagging.v2.selectable.view.TagUIData
import javax.inject.Inject

class TagSelectionItemCallback @Inject constructor() : DiffUtil.ItemCallback<TagUIData>() {
    override fun areItemsTheSame(oldItem: TagUIData, newItem: TagUIData): Boolean {
        return oldItem.tag.id == newItem.tag.id
    }

    override fun areContentsTheSame(oldItem: TagUIData, newItem: TagUIData): Boolean {
        return oldItem.isSelected == newItem.isSelected
    }

    override fun getChangePayload(oldItem: TagUIData, newItem: TagUIData): Any? {
        return TagSelectionChangePayload.TagData(newItem)
    }
}
