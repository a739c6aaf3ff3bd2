/*
 * Tells DiffUtil that two inbox messages are the same row when their ids match. Such a row needs
 * rebinding only when its completion, sent, tasked, tags or reaction fields differ.
 */
package com.nordetia.android.inbox.views

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.Tag

class InboxMessageDiffUtilItemCallback : DiffUtil.ItemCallback<InboxMessage>() {

    override fun areItemsTheSame(oldItem: InboxMessage, newItem: InboxMessage) =
        oldItem.id == newItem.id

    /**
     * Fields not listed here, such as text or media, are not compared. A change to them alone
     * keeps the previously bound row.
     */
    override fun areContentsTheSame(oldItem: InboxMessage, newItem: InboxMessage) =
        oldItem.isComplete == newItem.isComplete &&
                oldItem.isSent == newItem.isSent &&
                oldItem.tasked == newItem.tasked &&
                areTagsSame(oldItem.tags, newItem.tags) &&
                oldItem.reaction == newItem.reaction

    // Compares the number of tags and the tags themselves, in order.
    private fun areTagsSame(
        oldTags: Collection<Tag>,
        newTags: Collection<Tag>
    ) = oldTags.size == newTags.size && oldTags.toList() == newTags.toList()
}
