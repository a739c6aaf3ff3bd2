/*
 * Holds the app's user and customer ids alongside Intercom's id and hash.
 */
package com.nordetia.android.intercom.domain.model

data class IntercomUserData(
    val userId: Int,
    val customerId: Int,
    val intercomUserId: String,
    val intercomUserHash: String
)
