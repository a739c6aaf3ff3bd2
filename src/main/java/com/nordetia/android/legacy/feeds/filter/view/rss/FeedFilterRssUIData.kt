/*
 * Row models for the RSS filter list: headers titled by a string resource, subscription rows with
 * their selection state, and dividers. The fragment's decorator uses their order to mark first,
 * second and last rows.
 */
package com.nordetia.android.legacy.feeds.filter.view.rss

import androidx.annotation.StringRes
import com.nordetia.android.legacy.feeds.filter.repository.rss.model.RssSubscriptionItemDTO

/**
 * Represents UI data for the Rss section of filters
 */
sealed class FeedFilterRssUIData {

    object Divider : FeedFilterRssUIData()
    data class HeaderData(@StringRes val titleResId: Int) : FeedFilterRssUIData()
    data class RssData(
        val rssSubscription: RssSubscriptionItemDTO,
        val isSelected: Boolean
    ) : FeedFilterRssUIData()
}
