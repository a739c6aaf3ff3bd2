/*
 * Jackson model of a sign-in result holding the user id and the access token; other JSON keys are
 * ignored.
 */
package com.nordetia.android.legacy.data.repository.user.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class UserResponse(
    @JsonProperty("user_id") val id: Int,
    @JsonProperty("token") val accessToken: String,
)
