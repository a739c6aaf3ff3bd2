/*
 * Wraps the single RSS subscription item carried by a feed configuration.
 */
package com.nordetia.android.legacy.feeds.filter.repository.rss.model

data class FeedRssConfigDTO(
    val rssSubscription: RssSubscriptionItemDTO
)
