/*
 * Records sync metadata for groups: the last group used and the last sync time.
 */
package com.nordetia.android.legacy.data.repository.group.db.model

data class GroupsMetaDataEntity(
    val id: Int,
    val lastGroupUsedId: Int,
    val lastSync: Long
)
