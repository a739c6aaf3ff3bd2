/*
 * Room row for a Twitter list, keyed by id plus networkId, so the same list id can be stored once
 * per network.
 */
package com.nordetia.android.feeds.filter.repository.network.twitter.db.model

import androidx.room.Entity

@Entity(primaryKeys = ["id", "networkId"])
public data class FeedTwitterListEntity(
    val customerId: Int,
    val groupId: Int,
    val id: String,
    val networkId: Int,
    val mode: String,
    val description: String,
    val name: String,
    val isMyList: Boolean
)
