/*
 * Holds a user's RSS subscription: id, title and an optional fetch Action, null by default.
 */
package com.nordetia.android.feeds.filter.repository.rss.db.model

import com.nordetia.android.models.Action

data class FeedRssSubscriptionEntity(
    val id: String,
    val userId: Int,
    val title: String,
    val actionFetch: Action? = null
)
