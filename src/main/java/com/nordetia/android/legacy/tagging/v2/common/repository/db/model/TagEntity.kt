/*
 * Room row for one tag, keyed by id alone; its Set<Int> column needs a Room type converter to be
 * stored.
 */
package com.nordetia.android.legacy.tagging.v2.common.repository.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tags")
data class TagEntity(
    @PrimaryKey val id: Int,
    val customerId: Int,
    val anyGroup: Boolean,
    val isActive: Boolean,
    val groupIds: Set<Int>,
    val tagType: Int,
    val text: String
)
