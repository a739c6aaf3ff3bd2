/*
 * Room row storing, for one customer and group pair, the ID of the network enabled for the queue
 * filter.
 */
package com.nordetia.android.publishing.queue.filter.repository.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key allows only one row per group and customer pair.
 */
@Entity(tableName = "queue_configuration", primaryKeys = ["group_id", "customer_id"])
data class QueueConfigEntity(
	@ColumnInfo(name = "customer_id")
	val customerId: Int,
	@ColumnInfo(name = "group_id")
	val groupId: Int,
	@ColumnInfo(name = "enabled_network_id")
	val enabledNetworkId: Int
)
