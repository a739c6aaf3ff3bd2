/*
 * Holds one RSS config row linking a customer and group to a feed id.
 */
package com.nordetia.android.feeds.filter.repository.rss.db.model

data class FeedRssConfigEntity(
    val customerId: Int,
    val groupId: Int,
    val rssFeedId: String
)
