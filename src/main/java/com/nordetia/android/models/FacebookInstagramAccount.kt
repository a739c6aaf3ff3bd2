/*
 * Describes a connected Instagram account, built by Jackson from JSON with unknown keys ignored.
 * It implements Java Serializable rather than Parcelable, so it travels as a serialized object.
 * username, fbInstagramAccountId, id, cpId and name are non-nullable and have no defaults, unlike
 * the remaining fields.
 */
package com.nordetia.android.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class FacebookInstagramAccount(
    @param:JsonProperty("username") val username: String,
    @param:JsonProperty("connected_date") val connectedDate: Long?,
    @param:JsonProperty("legacy_ig_id") val legacyIgId: String?,
    @param:JsonProperty("fb_instagram_account_id") val fbInstagramAccountId: String,
    @param:JsonProperty("id") val id: Int,
    @param:JsonProperty("cp_id") val cpId: Int,
    @param:JsonProperty("n_id") val n_id: Int?,
    @param:JsonProperty("name") val name: String,
    @param:JsonProperty("picture_url") val pictureUrl: String?,
    @param:JsonProperty("oauth_is_valid") val oauthIsValid: Boolean?,
    @param:JsonProperty("type") val type: String?
) : Serializable
