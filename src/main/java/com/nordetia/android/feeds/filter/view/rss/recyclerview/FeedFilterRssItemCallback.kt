/*
 * Tells ListAdapter's diffing how to match old and new filter rows. areItemsTheSame decides
 * whether two rows are the same entry. areContentsTheSame, asked only for matched rows, decides
 * whether a matched row must be rebound.
 */
package com.nordetia.android.feeds.filter.view.rss.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.feeds.filter.view.rss.FeedFilterRssUIData

import javax.inject.Inject

class FeedFilterRssItemCallback @Inject constructor() : DiffUtil.ItemCallback<FeedFilterRssUIData>() {

    override fun areItemsTheSame(oldItem: FeedFilterRssUIData, newItem: FeedFilterRssUIData): Boolean {
        return when {
            // Any two dividers count as the same item, as do any two headers. Rows of different
            // subtypes never match.
            oldItem is FeedFilterRssUIData.Divider && newItem is FeedFilterRssUIData.Divider -> true
            oldItem is FeedFilterRssUIData.HeaderData && newItem is FeedFilterRssUIData.HeaderData -> true
            oldItem is FeedFilterRssUIData.RssData && newItem is FeedFilterRssUIData.RssData -> {
                // Subscriptions are matched by id, so a reordered list moves existing rows instead
                // of recreating them.
                oldItem.rssSubscription.id == newItem.rssSubscription.id
            }
            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: FeedFilterRssUIData, newItem: FeedFilterRssUIData): Boolean {
        return when {
            oldItem is FeedFilterRssUIData.Divider && newItem is FeedFilterRssUIData.Divider -> true
            oldItem is FeedFilterRssUIData.HeaderData && newItem is FeedFilterRssUIData.HeaderData -> {
                oldItem.titleResId == newItem.titleResId
            }
            oldItem is FeedFilterRssUIData.RssData && newItem is FeedFilterRssUIData.RssData -> {
                // Only the selection is compared, so a subscription row whose id is unchanged is
                // rebound only when isSelected flips.
                oldItem.isSelected == newItem.isSelected
            }
            else -> false
        }
    }
}
