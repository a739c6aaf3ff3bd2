/*
 * Tells DiffUtil how to compare inbox messages: two rows are the same message when their ids
 * match, and a row counts as changed only when its complete flag, sent flag or set of tags
 * differs.
 */
package com.nordetia.android.legacy.inbox.views

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.legacy.models.InboxMessage

class InboxMessageDiffUtilItemCallback : DiffUtil.ItemCallback<InboxMessage>() {
    override fun areItemsTheSame(oldItem: InboxMessage, newItem: InboxMessage): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Tags are compared as sets, so order and duplicates are ignored; for example, [a, b] and [b,
     * a, a] compare equal.
     */
    override fun areContentsTheSame(oldItem: InboxMessage, newItem: InboxMessage): Boolean {
        return oldItem.isComplete == newItem.isComplete &&
                oldItem.isSent == newItem.isSent &&
                oldItem.tags.toSet() == newItem.tags.toSet()
    }
}
