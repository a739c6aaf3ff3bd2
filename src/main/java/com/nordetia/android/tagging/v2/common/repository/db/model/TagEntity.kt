/*
 * Room row for one tag, keyed by the tag id alone and built from TagResponse.
 */
package com.nordetia.android.tagging.v2.common.repository.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tags")
data class TagEntity(
    @PrimaryKey
    val id: Int,
    @ColumnInfo(name = "customer_id")
    val customerId: Int,
    @ColumnInfo(name = "any_group")
    val anyGroup: Boolean,
    @ColumnInfo(name = "is_active")
    val isActive: Boolean,
    @ColumnInfo(name = "group_ids")
    val groupIds: Set<Int>,
    @ColumnInfo(name = "tag_type")
    val tagType: Int,
    @ColumnInfo(name = "text")
    val text: String
)
