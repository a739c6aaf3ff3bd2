/*
 * Tells DiffUtil which rows of the Twitter list filter are the same row and whether a kept row
 * must be rebound. List rows are matched by their list's id, so two rows whose list is null also
 * match. Any two headers, and any two loading rows, count as the same item, and rows of different
 * types never match.
 */
package com.nordetia.android.feeds.filter.view.twitter.lists.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.feeds.filter.view.twitter.lists.FeedFilterTwitterListUIData

import javax.inject.Inject

class FeedFilterTwitterListItemCallback @Inject constructor() :
    DiffUtil.ItemCallback<FeedFilterTwitterListUIData>() {
    override fun areItemsTheSame(
        oldItem: FeedFilterTwitterListUIData,
        newItem: FeedFilterTwitterListUIData
    ): Boolean =
        when {
            oldItem is FeedFilterTwitterListUIData.ListData && newItem is FeedFilterTwitterListUIData.ListData ->
                oldItem.list?.id == newItem.list?.id
            // Headers match whatever their title resource, so a changed title rebinds the existing
            // header instead of replacing it.
            oldItem is FeedFilterTwitterListUIData.HeaderData && newItem is FeedFilterTwitterListUIData.HeaderData ->
                true
            oldItem is FeedFilterTwitterListUIData.Loading && newItem is FeedFilterTwitterListUIData.Loading ->
                true
            else -> oldItem == newItem
        }

    override fun areContentsTheSame(
        oldItem: FeedFilterTwitterListUIData,
        newItem: FeedFilterTwitterListUIData
    ): Boolean {
        return when {
            // Title is not compared, so a list row whose only change is its title is not rebound.
            oldItem is FeedFilterTwitterListUIData.ListData && newItem is FeedFilterTwitterListUIData.ListData ->
                oldItem.isSelected == newItem.isSelected && oldItem.isPrivate == newItem.isPrivate
            oldItem is FeedFilterTwitterListUIData.HeaderData && newItem is FeedFilterTwitterListUIData.HeaderData ->
                oldItem.titleResId == newItem.titleResId

            oldItem is FeedFilterTwitterListUIData.Loading && newItem is FeedFilterTwitterListUIData.Loading -> true
            oldItem is FeedFilterTwitterListUIData.Divider && newItem is FeedFilterTwitterListUIData.Divider -> true

            else -> false
        }
    }
}
