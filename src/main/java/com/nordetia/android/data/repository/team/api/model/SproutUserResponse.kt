/*
 * Jackson model of one team member from a JSON response; toEntity later turns its null text fields
 * into empty strings.
 */
package com.nordetia.android.data.repository.team.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON fields are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SproutUserResponse(
    @JsonProperty("id") val id: Int,
    @JsonProperty("first_name") val firstName: String? = "",
    @JsonProperty("last_name") val lastName: String? = "",
    @JsonProperty("email") val email: String? = "",
    @JsonProperty("image") val image: String? = "",
    @JsonProperty("online") val online: Boolean = false
)
