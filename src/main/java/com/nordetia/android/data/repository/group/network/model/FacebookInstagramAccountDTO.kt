/*
 * Holds one Instagram account record: ids, username and name are required, other fields default to
 * null, and oauthIsValid defaults to false.
 */
package com.nordetia.android.data.repository.group.network.model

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
    val type: String? = null,
)
