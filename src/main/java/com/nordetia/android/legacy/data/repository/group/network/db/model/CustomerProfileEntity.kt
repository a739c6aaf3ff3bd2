/*
 * Holds one customer profile record as an immutable value: its own id, the customer, group and
 * profile ids, an optional network id, OAuth validity and optional display and platform-specific
 * fields. As a data class, it gets equality, hashCode and copy from every constructor property.
 */
package com.nordetia.android.legacy.data.repository.group.network.db.model

/**
 * Callers must pass the four Int ids, networkId and oauthIsValid. networkId may be null but has no
 * default. Every other field defaults to null, except the deprecated isInvalid flag, which
 * defaults to false.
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
        val screen_name: String? = null, // XXX why do we have separate screenname and screen_name ?
        val type: String? = null,
        val businessAccountId: String? = null,
        val imageUrl: String? = null,
        val facebookType: String? = null,
        val facebookInstagramAccountId: String? = null,
        val gmbLocationId: String? = null,
        val gmbAccountId: String? = null,
        val googleUserId: String? = null,
        val address: String? = null,
        val isPostDisabled: Boolean? = null,
        val xSubscriptionTier: String? = null
)
