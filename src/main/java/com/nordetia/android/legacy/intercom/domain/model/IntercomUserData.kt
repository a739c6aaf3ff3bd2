package com.nordetia.android.legacy.intercom.domain.model

/**
 * Domain model representing user data needed for Intercom registration.
 */
data class IntercomUserData(
    val userId: Int,
    val customerId: Int,
    val intercomUserId: String,
    val intercomUserHash: String
)
