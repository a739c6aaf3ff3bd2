/*
 * A value holder for a signed-in user, with data-class equality; both SSO fields may be null.
 */
package com.nordetia.android.data.repository.user.domain

data class UserDTO(
        val id: Int,
        val accessToken: String,
        val firstName: String,
        val lastName: String,
        val avatarUrl: String,
        val email: String,
        val lastUsedGroupId: Int,
        val ssoExpiration: Long?,
        val ssoIdpUUID: String?
)
