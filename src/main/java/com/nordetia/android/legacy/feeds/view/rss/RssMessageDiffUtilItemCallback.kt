package com.nordetia.android.legacy.feeds.view.rss

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.legacy.models.FeedlyMessage

/**
 * Feed articles are the same item when their Feedly ids match; a changed field (read state,
 * actions) rebinds the row.
 */
class RssMessageDiffUtilItemCallback : DiffUtil.ItemCallback<FeedlyMessage>() {
    override fun areItemsTheSame(oldItem: FeedlyMessage, newItem: FeedlyMessage): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: FeedlyMessage, newItem: FeedlyMessage): Boolean =
        oldItem == newItem
}
