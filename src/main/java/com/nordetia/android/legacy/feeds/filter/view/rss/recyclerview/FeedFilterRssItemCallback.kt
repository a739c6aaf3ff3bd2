/*
 * Tells DiffUtil how to match and compare FeedFilterRssUIData items when the adapter receives a
 * new list. areItemsTheSame decides whether two items are the same item. areContentsTheSame is
 * asked only about matched pairs and decides whether a row must be rebound. Items of different
 * kinds never match.
 */
package com.nordetia.android.legacy.feeds.filter.view.rss.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.legacy.feeds.filter.view.rss.FeedFilterRssUIData

import javax.inject.Inject

class FeedFilterRssItemCallback @Inject constructor() :
    DiffUtil.ItemCallback<FeedFilterRssUIData>() {

    override fun areItemsTheSame(
        oldItem: FeedFilterRssUIData,
        newItem: FeedFilterRssUIData
    ): Boolean {
        return when {
            oldItem is FeedFilterRssUIData.Divider && newItem is FeedFilterRssUIData.Divider -> true
            // Any two headers count as the same item, so a header whose title changes is rebound
            // in place rather than removed and inserted.
            oldItem is FeedFilterRssUIData.HeaderData && newItem is FeedFilterRssUIData.HeaderData -> true
            oldItem is FeedFilterRssUIData.RssData && newItem is FeedFilterRssUIData.RssData -> {
                // Subscriptions are matched by id, so a subscription whose id is unchanged stays
                // the same row across lists.
                oldItem.rssSubscription.id == newItem.rssSubscription.id
            }
            else -> false
        }
    }

    override fun areContentsTheSame(
        oldItem: FeedFilterRssUIData,
        newItem: FeedFilterRssUIData
    ): Boolean {
        return when {
            oldItem is FeedFilterRssUIData.Divider && newItem is FeedFilterRssUIData.Divider -> true
            oldItem is FeedFilterRssUIData.HeaderData && newItem is FeedFilterRssUIData.HeaderData -> {
                oldItem.titleResId == newItem.titleResId
            }
            oldItem is FeedFilterRssUIData.RssData && newItem is FeedFilterRssUIData.RssData -> {
                // Only the selection flag is compared, so toggling a subscription makes DiffUtil
                // rebind that row.
                oldItem.isSelected == newItem.isSelected
            }
            else -> false
        }
    }
}
