/*
 * Room row storing one enabledNetworkType per customerId and groupId pair; this composite primary
 * key is what makes the DAO's REPLACE inserts overwrite an earlier choice.
 */
package com.nordetia.android.legacy.publishing.sent.filter.repository.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.nordetia.android.legacy.socialnetworks.SocialEnum

@Entity(tableName = "sent_config", primaryKeys = ["customerId", "groupId"])

data class SentConfigEntity(
    @ColumnInfo(name = "customerId")
    val customerId: Int,
    @ColumnInfo(name = "groupId")
    val groupId: Int,
    @ColumnInfo(name = "enabledNetworkType")
    val enabledNetworkType: SocialEnum
)
