package com.nordetia.android.data.repository.group.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.socialnetworks.Social

/**
 * Represents one of a group's networks from the API.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class NetworkResponse(
    @JsonProperty("id") val id: Int,
    @JsonProperty("address") val address: String?,
    @JsonProperty("business_account_id") val businessAccountId: String?,
    @JsonProperty("cp_id") val cpId: Int,
    @JsonProperty("fb_instagram_account_id") val facebookInstagramAccountId: String?,
    @JsonProperty("fb_type") val facebookType: String?,
    @JsonProperty("gmb_account_id") val googleMyBusinessAccountId: String?,
    @JsonProperty("gmb_location_id") val googleMyBusinessLocationId: String?,
    @JsonProperty("google_user_id") val googleUserId: String?,
    @JsonProperty("img") val avatarUrl: String?,
    @JsonProperty("is_local_post_api_disabled") val isLocalPostAPIDisabled: Boolean,
    @JsonProperty("name") val name: String?,
    @JsonProperty("n_id") val networkId: Long?,
    @JsonProperty("oauth_is_valid") val oauthIsValid: Boolean?,
    @JsonProperty("screenname") val screenName: String?,
    @JsonProperty("title") val title: String?,
    @JsonProperty("type") val type: String,
    @JsonProperty("username") val userName: String?,
) {
    /**
     * Get the [Social] for this Network's [type].
     */
    val social: Social = Social.get(type)
}
