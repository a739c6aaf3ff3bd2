/*
 * Room row keyed by customer, group and network that records the chosen Twitter list id, or null
 * for none.
 */
package com.nordetia.android.legacy.feeds.filter.repository.network.twitter.db.model

import androidx.room.Entity

@Entity(
        tableName = "feedTwitterConfig",
        primaryKeys = ["customerId", "groupId", "networkId"]
)
data class FeedTwitterConfigEntity(
        val customerId: Int,
        val groupId: Int,
        val networkId: Int,
        val twitterListId: String? = null
)
