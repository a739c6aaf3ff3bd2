/*
 * Row models for the RSS filter list: a header titled by a string resource id, a subscription row
 * with its selection state, and a divider.
 */
package com.nordetia.android.feeds.filter.view.rss

import com.nordetia.android.feeds.filter.repository.rss.model.RssSubscriptionItemDTO

sealed class FeedFilterRssUIData {

    data class HeaderData(
        val titleResId: Int
    ) : FeedFilterRssUIData()

    data class RssData(
        val rssSubscription: RssSubscriptionItemDTO,
        val isSelected: Boolean
    ) : FeedFilterRssUIData()

    object Divider : FeedFilterRssUIData()
}
