/*
 * Room row holding the last sync time; id defaults to 0, the id the DAO queries.
 */
package com.nordetia.android.legacy.data.repository.permission.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "permission_cache_meta_data")
data class PermissionsCacheMetaDataEntity(
    @PrimaryKey
    val id: Int = 0,
    val lastSync: Long
)
