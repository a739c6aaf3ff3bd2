/*
 * Room row for one cached Twitter list, so the same list id can appear once per customer, group
 * and network.
 */
package com.nordetia.android.legacy.feeds.filter.repository.network.twitter.db.model

import androidx.room.Entity

@Entity(
    primaryKeys = ["customerId", "groupId", "networkId", "id"]
)
data class FeedTwitterListEntity(
    val customerId: Int,
    val groupId: Int,
    val id: String,
    val networkId: Int,
    val mode: String,
    val description: String,
    val name: String,
    val isMyList: Boolean
)
