/*
 * Decides how InboxFilterTagsAdapter refreshes rows. Two entries are the same row when their tag
 * ids match. Their contents count as the same when isSelected is equal, so a change to other Tag
 * fields alone does not trigger a rebind. Changed rows receive a TagChangePayload with the new
 * data, which drives the adapter's partial bind.
 */
package com.nordetia.android.inbox.filter.view.tags.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.inbox.filter.view.tags.InboxFilterTagsUIData

import javax.inject.Inject

/**
 * Consumed by [ListAdapter]'s constructor.
 *
 * @see areContentsTheSame
 */
class InboxFilterTagsItemCallback @Inject constructor(): DiffUtil.ItemCallback<InboxFilterTagsUIData>() {
    override fun areItemsTheSame(
        oldItem: InboxFilterTagsUIData,
        newItem: InboxFilterTagsUIData,
    ): Boolean = oldItem.tag.id == newItem.tag.id

    // If content changes then we will update the checkbox in [InboxFilterTagsAdapter].onBindViewHolder
    override fun areContentsTheSame(
        oldItem: InboxFilterTagsUIData,
        newItem: InboxFilterTagsUIData,
    ): Boolean = oldItem.isSelected == newItem.isSelected

    /**
     * Wraps the new item so the adapter can update just the checkbox instead of rebinding the
     * whole row.
     */
    override fun getChangePayload(
        oldItem: InboxFilterTagsUIData,
        newItem: InboxFilterTagsUIData,
    ): Any = true.let { InboxFilterTagsChangePayload.TagChangePayload(newItem) }
}
