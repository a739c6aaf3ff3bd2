/*
 * Tells ListAdapter how author rows compare: identity is the author id and content is selection
 * only, and the new row is sent as a payload when the selection differs.
 */
package com.nordetia.android.publishing.notifications.filter.view.general.authors.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.publishing.notifications.filter.view.general.authors.ReminderFilterAuthorsUIData

import javax.inject.Inject

class ReminderFilterAuthorsItemCallback @Inject constructor() : DiffUtil.ItemCallback<ReminderFilterAuthorsUIData>() {

    /**
     * A non-author item never matches, so it is always treated as removed and reinserted.
     */
    override fun areItemsTheSame(
        oldItem: ReminderFilterAuthorsUIData,
        newItem: ReminderFilterAuthorsUIData
    ): Boolean = oldItem is ReminderFilterAuthorsUIData.AuthorData
            && newItem is ReminderFilterAuthorsUIData.AuthorData
            && oldItem.author.id == newItem.author.id

    /**
     * Only selection counts here, so a changed name, avatar or online status for the same id is
     * not redrawn.
     */
    override fun areContentsTheSame(
        oldItem: ReminderFilterAuthorsUIData,
        newItem: ReminderFilterAuthorsUIData
    ): Boolean = oldItem is ReminderFilterAuthorsUIData.AuthorData
            && newItem is ReminderFilterAuthorsUIData.AuthorData
            && oldItem.isSelected == newItem.isSelected

    /**
     * DiffUtil calls this only for items with the same id whose selection differs, and the adapter
     * rebinds just the checkbox from this payload.
     */
    override fun getChangePayload(
        oldItem: ReminderFilterAuthorsUIData,
        newItem: ReminderFilterAuthorsUIData
    ): Any? = if (oldItem is ReminderFilterAuthorsUIData.AuthorData && newItem is ReminderFilterAuthorsUIData.AuthorData) {
        ReminderFilterAuthorChangePayload(newItem)
    } else null
}
