/*
 * Single-row Room table storing the last permissions sync value; id defaults to 0, the row the DAO
 * reads and replaces.
 */
package com.nordetia.android.data.repository.permission.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "permissions_cache_metadata")
data class PermissionsCacheMetaDataEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int = 0,
    @ColumnInfo(name = "last_sync")
    val lastSync: Long
)
