/*
 * Tells the paging diff which reminder rows are the same row and whether a matching row needs
 * rebinding. Reminder cells are matched by guid, and any two header items count as the same row
 * with unchanged contents.
 */
package com.nordetia.android.legacy.publishing.reminder.messagelist.view.adapter

import androidx.recyclerview.widget.DiffUtil

import javax.inject.Inject

class RemindersDiffUtilItemCallback @Inject constructor() : DiffUtil.ItemCallback<ReminderViewState>() {
    override fun areItemsTheSame(
        oldItem: ReminderViewState,
        newItem: ReminderViewState
    ): Boolean {
        return (oldItem is ReminderViewState.HeaderItem && newItem is ReminderViewState.HeaderItem) ||
            (oldItem is ReminderViewState.ReminderItem
                && newItem is ReminderViewState.ReminderItem
                && oldItem.guid == newItem.guid)
    }

    override fun areContentsTheSame(
        oldItem: ReminderViewState,
        newItem: ReminderViewState
    ): Boolean {
        return when {
            oldItem is ReminderViewState.HeaderItem &&
                newItem is ReminderViewState.HeaderItem -> true
            oldItem is ReminderViewState.ReminderItem
                && newItem is ReminderViewState.ReminderItem -> {
                // zip stops at the shorter list, so the size check below is what catches added or
                // removed frames. For example, ids [1,2] against [1,2,3] pass zip but fail the
                // size test.
                val sameMedia = (oldItem.media.orEmpty()).zip(
                    newItem.media.orEmpty()
                ).all { (old, new) ->
                    old.id == new.id
                }
                oldItem.text == newItem.text
                    && oldItem.footerData.footerString == newItem.footerData.footerString
                    && oldItem.media?.size == newItem.media?.size
                    && sameMedia
            }
            else -> false
        }
    }
}
