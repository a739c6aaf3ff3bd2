package com.nordetia.android.data.repository.user.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Do not modify this class without writing the appropriate migrations
 * */
@Entity(tableName = "user")
class UserEntity(
        @PrimaryKey
        val id: Long,
        val accessToken: String,
        val firstName: String,
        val lastName: String,
        val avatarUrl: String,
        val email: String,
        val lastUsedGroupId: Int,
        val ssoExpirationTimestamp: Long? = null,
        val ssoIdpUUID: String? = null
)
