/*
 * Room row for a user keyed by id, holding the access token, profile fields and hosting region;
 * hostingRegion is stored as text through UserConverters.
 */
package com.nordetia.android.legacy.data.repository.user.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.nordetia.android.core.enums.HostingRegion

@Entity(tableName = "user", primaryKeys = ["id"])
class UserEntity(
    @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "access_token") val accessToken: String,
    @ColumnInfo(name = "first_name") val firstName: String,
    @ColumnInfo(name = "last_name") val lastName: String,
    @ColumnInfo(name = "avatar_url") val avatarUrl: String,
    @ColumnInfo(name = "email_address") val email: String,
    @ColumnInfo(name = "last_used_group_id") val lastUsedGroupId: Int,
    @ColumnInfo(name = "sso_expires") val ssoExpirationTimestamp: Long? = null,
    @ColumnInfo(name = "sso_idp_uuid") val ssoIdpUUID: String? = null,
    @ColumnInfo(name = "hosting_region") val hostingRegion: HostingRegion,
)
