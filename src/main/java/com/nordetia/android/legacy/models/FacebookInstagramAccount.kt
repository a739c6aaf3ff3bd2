/*
 * Holds one linked Instagram account as parsed from JSON and uses Java Serializable instead of
 * Parcelable. username, fbInstagramAccountId, id, cpId and name are declared non-null, unlike the
 * other six fields. Unknown keys are ignored.
 */
package com.nordetia.android.legacy.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class FacebookInstagramAccount(
    @JsonProperty("username") val username: String,
    @JsonProperty("connected_date") val connectedDate: Long?,
    @JsonProperty("legacy_ig_id") val legacyIgId: String?,
    @JsonProperty("fb_instagram_account_id") val fbInstagramAccountId: String,
    @JsonProperty("id") val id: Int,
    @JsonProperty("cp_id") val cpId: Int,
    @JsonProperty("n_id") val n_id: Int?,
    @JsonProperty("name") val name: String,
    @JsonProperty("picture_url") val pictureUrl: String?,
    @JsonProperty("oauth_is_valid") val oauthIsValid: Boolean?,
    @JsonProperty("type") val type: String?
) : Serializable
