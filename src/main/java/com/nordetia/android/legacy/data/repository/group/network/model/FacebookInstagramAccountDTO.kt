/*
 * Holds one Instagram account record: five fields are required, the rest default to null, and
 * oauthIsValid defaults to false.
 */
package com.nordetia.android.legacy.data.repository.group.network.model

data class FacebookInstagramAccountDTO(
    val id: Int,
    val cpId: Int,
    val fbInstagramAccountId: String,
    val username: String,
    val name: String,
    val connectedDate: Long? = null,
    val legacyIgId: String? = null,
    val networkId: Int? = null,
    val imageUrl: String? = null,
    val oauthIsValid: Boolean = false,
    val type: String? = null
)
