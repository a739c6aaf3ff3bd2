/*
 * Converts the user record between its database entity, the domain DTO and the two older model
 * objects, copying field by field.
 */
@file:JvmName("UserExtensions")

package com.nordetia.android.legacy.data.repository.user.extensions

import com.nordetia.android.legacy.data.repository.user.db.model.UserEntity
import com.nordetia.android.legacy.data.repository.user.domain.UserDTO
import com.nordetia.android.legacy.models.AuthorizedUser
import com.nordetia.android.legacy.models.Me

/**
 * The stored id is a Long and is narrowed with toInt, which keeps only the low 32 bits, so
 * 4294967297 would become 1.
 */
internal fun UserEntity.toDTO(): UserDTO {
    return UserDTO(
        id = id.toInt(),
        accessToken = accessToken,
        firstName = firstName,
        lastName = lastName,
        avatarUrl = avatarUrl,
        email = email,
        lastUsedGroupId = lastUsedGroupId,
        ssoExpiration = ssoExpirationTimestamp,
        ssoIdpUUID = ssoIdpUUID,
        hostingRegion = hostingRegion,
    )
}

internal fun UserDTO.toEntity(): UserEntity {
    return UserEntity(
        id = id.toLong(),
        accessToken = accessToken,
        firstName = firstName,
        lastName = lastName,
        avatarUrl = avatarUrl,
        email = email,
        lastUsedGroupId = lastUsedGroupId,
        ssoExpirationTimestamp = ssoExpiration,
        ssoIdpUUID = ssoIdpUUID,
        hostingRegion = hostingRegion,
    )
}

/**
 * Fills the older authorized user object with only id, token and SSO details; the profile fields
 * go to Me instead.
 */
internal fun UserDTO.toLegacy(): AuthorizedUser =
    AuthorizedUser().also { user ->
        user.user_id = id
        user.token = accessToken
        // A missing SSO expiration is written as 0L, so a password login reads back an expiration
        // of 0.
        user.expiration = ssoExpiration ?: 0L
        user.idp_uuid = ssoIdpUUID
    }

internal fun UserDTO.toLegacyExtra(): Me =
    Me().also { me ->
        me.id = id
        me.first_name = firstName
        me.last_name = lastName
        me.email = email
        me.image = avatarUrl
        me.group_last_used_id = lastUsedGroupId
    }
