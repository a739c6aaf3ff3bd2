/*
 * Room row holding one lastSync value per customer, keyed by customerId.
 */
package com.nordetia.android.legacy.tagging.v2.common.repository.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tags_meta_data")
data class TagsMetaDataEntity(
    @PrimaryKey val customerId: Int,
    val lastSync: Long
)
