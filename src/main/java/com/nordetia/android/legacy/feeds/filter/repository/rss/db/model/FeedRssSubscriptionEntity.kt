/*
 * One user's RSS subscription, with an optional fetch action that defaults to null.
 */
package com.nordetia.android.legacy.feeds.filter.repository.rss.db.model

import com.nordetia.android.legacy.models.Action

data class FeedRssSubscriptionEntity(
    val id: String,
    val userId: Int,
    val title: String,
    val actionFetch: Action? = null
)
