/*
 * Room row storing one last_sync Long per customer. It is keyed by customer_id, so each customer
 * has at most one row.
 */
package com.nordetia.android.tagging.v2.common.repository.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tags_meta_data")
data class TagsMetaDataEntity(
    @PrimaryKey
    @ColumnInfo(name = "customer_id")
    val customerId: Int,
    @ColumnInfo(name = "last_sync")
    val lastSync: Long
)
