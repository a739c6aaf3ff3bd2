/*
 * Holds one customer profile's identifiers, validity flags and optional account details as a
 * read-only value, with the equality, copy and destructuring that a data class provides.
 */
package com.nordetia.android.data.repository.group.network.db.model

/**
 * Callers must pass id, the three ids, networkId (which may be null but has no default) and
 * oauthIsValid. Every other field defaults to false or null. Because isPostDisabled is a nullable
 * Boolean, null stays distinct from false.
 */
data class CustomerProfileEntity(
    val id: Int,

    val customerId: Int,
    val groupId: Int,
    val customerProfileId: Int,

    val networkId: Long?,
    val oauthIsValid: Boolean,
    @Deprecated("Don't use this property, as it will be removed soon")
    val isInvalid: Boolean = false,

    val name: String? = null,

    val username: String? = null,

    val screenname: String? = null,

    val type: String? = null,

    val businessAccountId: String? = null,

    val imageUrl: String? = null,

    val facebookType: String? = null,

    val facebookInstagramAccountId: String? = null,

    val gmbLocationId: String? = null,

    val gmbAccountId: String? = null,
    val googleUserId: String? = null,
    val address: String? = null,

    val isPostDisabled: Boolean? = null
)
