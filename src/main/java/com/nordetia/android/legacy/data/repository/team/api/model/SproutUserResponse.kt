package com.nordetia.android.legacy.data.repository.team.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Data object to represent a SproutUser received from the API
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SproutUserResponse(
    @JsonProperty("id") val id: Int,
    @JsonProperty("first_name") val firstName: String? = "",
    @JsonProperty("last_name") val lastName: String? = "",
    @JsonProperty("email") val email: String? = "",
    @JsonProperty("image") val image: String? = "",
    @JsonProperty("online") val online: Boolean = false,
    @JsonProperty("initials") val initials: String = "",
    @JsonProperty("user_type") val userType: String? = null
)
