/*
 * Wraps one RssSubscriptionItemDTO as the RSS config value a MediatorLiveData can carry.
 */
package com.nordetia.android.feeds.filter.repository.rss.model

data class FeedRssConfigDTO(
    val rssSubscription: RssSubscriptionItemDTO
)
