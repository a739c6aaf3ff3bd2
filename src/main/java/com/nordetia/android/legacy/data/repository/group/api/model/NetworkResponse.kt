/*
 * Jackson model of one social network profile attached to a group, with mostly nullable
 * per-platform ids and names; its social value is derived from the required type string.
 */
package com.nordetia.android.legacy.data.repository.group.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.legacy.socialnetworks.SocialEnum

/**
 * This is a plain class, not a data class, so instances compare by identity. "screenname" and
 * "screen_name" are read into separate properties, and unknown keys are ignored.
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
    @JsonProperty("screen_name") val screen_name: String?,
    @JsonProperty("title") val title: String?,
    @JsonProperty("type") val type: String,
    @JsonProperty("username") val userName: String?,
    @JsonProperty("x_subscription_tier") val xSubscriptionTier: String?,
    ) {
    /**
     * Evaluated once when the object is built, after Jackson has supplied type through the
     * constructor, so it always matches that instance's type.
     */
    val social: SocialEnum = SocialEnum.from(type)
}
