/*
 * Tells DiffUtil which old and new filter rows are the same item and whether a matched row must be
 * redrawn. List rows match by list id and are rebound only when their selection or privacy flag
 * changes. Headers match any header, and a header is redrawn only when its title resource differs.
 */
package com.nordetia.android.legacy.feeds.filter.view.twitter.lists.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.legacy.feeds.filter.view.twitter.lists.FeedFilterTwitterListUIData

import javax.inject.Inject

class FeedFilterTwitterListItemCallback @Inject constructor() : DiffUtil.ItemCallback<FeedFilterTwitterListUIData>() {

    /**
     * A header always matches another header, so a changed title is updated in place rather than
     * removed and inserted again.
     */
    override fun areItemsTheSame(oldItem: FeedFilterTwitterListUIData, newItem: FeedFilterTwitterListUIData): Boolean {
        return when {
            oldItem is FeedFilterTwitterListUIData.ListData && newItem is FeedFilterTwitterListUIData.ListData -> {
                oldItem.list?.id == newItem.list?.id
            }
            oldItem is FeedFilterTwitterListUIData.HeaderData && newItem is FeedFilterTwitterListUIData.HeaderData -> {
                true
            }
            oldItem is FeedFilterTwitterListUIData.Loading && newItem is FeedFilterTwitterListUIData.Loading -> {
                true
            }
            else -> {
                // Divider is a single object, so dividers match each other; rows of different
                // subclasses never match.
                oldItem == newItem
            }
        }
    }

    override fun areContentsTheSame(oldItem: FeedFilterTwitterListUIData, newItem: FeedFilterTwitterListUIData): Boolean {
        return when {
            // Title and list are not compared. With the same id, a renamed list with unchanged
            // flags is not rebound, but a switch of isSelected from true to false is.
            oldItem is FeedFilterTwitterListUIData.ListData && newItem is FeedFilterTwitterListUIData.ListData -> {
                when {
                    oldItem.isSelected != newItem.isSelected -> false
                    oldItem.isPrivate != newItem.isPrivate -> false
                    else -> true
                }
            }
            oldItem is FeedFilterTwitterListUIData.HeaderData && newItem is FeedFilterTwitterListUIData.HeaderData -> {
                oldItem.titleResId == newItem.titleResId
            }
            oldItem is FeedFilterTwitterListUIData.Loading && newItem is FeedFilterTwitterListUIData.Loading -> {
                true
            }
            oldItem is FeedFilterTwitterListUIData.Divider && newItem is FeedFilterTwitterListUIData.Divider -> {
                true
            }
            else -> false
        }
    }
}
