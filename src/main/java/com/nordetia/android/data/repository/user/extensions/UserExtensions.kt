package com.nordetia.android.data.repository.user.extensions

import com.nordetia.android.data.repository.user.db.model.UserEntity
import com.nordetia.android.data.repository.user.domain.UserDTO
import com.nordetia.android.models.AuthorizedUser
import com.nordetia.android.models.Me

/**
 * Used to convert [UserEntity] to [UserDTO]
 */
fun UserEntity.toDTO(): UserDTO = UserDTO(
    id.toInt(), accessToken, firstName, lastName, avatarUrl, email, lastUsedGroupId, ssoExpirationTimestamp, ssoIdpUUID
)

/**
 * Used to convert [UserDTO] to [UserEntity]. The SSO fields keep their defaults.
 */
fun UserDTO.toEntity(): UserEntity = UserEntity(
    id.toLong(), accessToken, firstName, lastName, avatarUrl, email, lastUsedGroupId
)

/**
 * Used to convert [UserDTO] to [AuthorizedUser]
 */
fun UserDTO.toLegacy(): AuthorizedUser = AuthorizedUser().apply {
    user_id = this@toLegacy.id
    token = this@toLegacy.accessToken
    // A null SSO expiration is stored on the legacy user as 0, so an absent expiration and a zero
    // timestamp look the same there.
    expiration = ssoExpiration ?: 0
    idp_uuid = this@toLegacy.ssoIdpUUID
}


/**
 * Used to convert [UserDTO] to [Me].
 */
fun UserDTO.toLegacyExtra(): Me = Me().apply {
    // Copies only profile fields. The token and SSO data go through toLegacy instead.
    id = this@toLegacyExtra.id
    first_name = this@toLegacyExtra.firstName
    last_name = this@toLegacyExtra.lastName
    email = this@toLegacyExtra.email
    image = this@toLegacyExtra.avatarUrl
    group_last_used_id = this@toLegacyExtra.lastUsedGroupId
}
