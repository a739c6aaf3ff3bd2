/*
 * Holds the user id and access token read from the OAuth JSON, and ignores all other keys.
 */
package com.nordetia.android.data.repository.user.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class UserResponse(
    @JsonProperty("user_id") val id: Int,
    @JsonProperty("token") val accessToken: String
)
