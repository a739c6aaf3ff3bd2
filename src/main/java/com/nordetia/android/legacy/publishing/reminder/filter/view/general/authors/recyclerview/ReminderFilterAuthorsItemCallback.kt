/*
 * Tells the adapter's DiffUtil how to match author rows. Identity is the author id and content is
 * the selection alone, and when the selection changes the new row is sent as the payload.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.view.general.authors.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.legacy.publishing.reminder.filter.view.general.authors.ReminderFilterAuthorsUIData

import javax.inject.Inject

class ReminderFilterAuthorsItemCallback @Inject constructor(

) : DiffUtil.ItemCallback<ReminderFilterAuthorsUIData>() {
    override fun areItemsTheSame(oldItem: ReminderFilterAuthorsUIData, newItem: ReminderFilterAuthorsUIData): Boolean {
        // A non-author item never matches, so it is treated as removed and reinserted.
        return oldItem is ReminderFilterAuthorsUIData.AuthorData && newItem is ReminderFilterAuthorsUIData.AuthorData && oldItem.author.id == newItem.author.id
    }

    override fun areContentsTheSame(oldItem: ReminderFilterAuthorsUIData, newItem: ReminderFilterAuthorsUIData): Boolean {
        // Changes to the name, avatar or online status with the same selection count as unchanged,
        // so they are not redrawn.
        return oldItem is ReminderFilterAuthorsUIData.AuthorData && newItem is ReminderFilterAuthorsUIData.AuthorData && oldItem.isSelected == newItem.isSelected
    }

    override fun getChangePayload(oldItem: ReminderFilterAuthorsUIData, newItem: ReminderFilterAuthorsUIData): Any? {
        return if (oldItem is ReminderFilterAuthorsUIData.AuthorData && newItem is ReminderFilterAuthorsUIData.AuthorData) {
            ReminderFilterAuthorChangePayload(newItem)
        } else null
    }

}
