/*
 * Holds which RSS feed id is configured for a customer and group.
 */
package com.nordetia.android.legacy.feeds.filter.repository.rss.db.model

data class FeedRssConfigEntity(
    val customerId: Int,
    val groupId: Int,
    val rssFeedId: String
)
