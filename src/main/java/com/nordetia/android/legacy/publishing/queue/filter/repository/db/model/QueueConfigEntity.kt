/*
 * Room row that stores one enabled network id for each customer and group, and those two ids
 * together form the composite key.
 */
package com.nordetia.android.legacy.publishing.queue.filter.repository.db.model

import androidx.room.Entity

@Entity(
    tableName = "QueueConfig",
    primaryKeys = ["customerId", "groupId"]
)
data class QueueConfigEntity(
    val customerId: Int,
    val groupId: Int,
    val enabledNetworkId: Int
)
