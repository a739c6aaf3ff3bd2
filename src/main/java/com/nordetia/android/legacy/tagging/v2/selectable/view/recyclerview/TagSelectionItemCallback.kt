/*
 * Diffs tag rows by tag id and counts a row as changed only when its selection flag differs, so a
 * text change alone is not redrawn. Each change yields a TagData payload holding the new item.
 */
package com.nordetia.android.legacy.tagging.v2.selectable.view.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.tagging.v2.selectable.view.TagUIData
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
