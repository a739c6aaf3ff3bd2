/*
 * Room table keyed by networkId alone, so it holds at most one config row per network.
 */
package com.nordetia.android.feeds.filter.repository.network.twitter.db.model

import androidx.room.Entity

@Entity(primaryKeys = ["networkId"])
public data class FeedTwitterConfigEntity(
    val customerId: Int,
    val groupId: Int,
    val networkId: Int,
    val twitterListId: String? = null
)
