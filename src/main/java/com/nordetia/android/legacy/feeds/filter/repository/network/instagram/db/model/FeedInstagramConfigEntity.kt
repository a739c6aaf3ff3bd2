/*
 * Holds one customer and group's set of enabled Instagram hashtag IDs.
 */
package com.nordetia.android.legacy.feeds.filter.repository.network.instagram.db.model

data class FeedInstagramConfigEntity(
    val customerId: Int,
    val groupId: Int,
    val enabledInstagramHashtagIds: Set<Int>
)
