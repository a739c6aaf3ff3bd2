/*
 * One publisher's ID, name, email, avatar URL and online status.
 */
package com.nordetia.android.legacy.compose.userlist.domain.model

data class MobilePublishersResult(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val email: String,
    val avatarUrl: String,
    val isOnline: Boolean
)
