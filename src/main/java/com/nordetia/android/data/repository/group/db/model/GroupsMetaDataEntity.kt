package com.nordetia.android.data.repository.group.db.model

/**
 * Database entity for group columns last sync
 */
data class GroupsMetaDataEntity(
    val id: Int,
    val lastGroupUsedId: Int,
    val lastSync: Long
)
