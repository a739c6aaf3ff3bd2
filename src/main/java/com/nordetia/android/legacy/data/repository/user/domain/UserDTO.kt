/*
 * Immutable user record passed between storage and callers; the SSO fields stay null unless an SSO
 * session was stored.
 */
package com.nordetia.android.legacy.data.repository.user.domain

import com.nordetia.android.core.enums.HostingRegion

data class UserDTO(
    val id: Int,
    val accessToken: String,
    val firstName: String,
    val lastName: String,
    val avatarUrl: String,
    val email: String,
    val lastUsedGroupId: Int,
    val ssoExpiration: Long?,
    val ssoIdpUUID: String?,
    val hostingRegion: HostingRegion,
)
