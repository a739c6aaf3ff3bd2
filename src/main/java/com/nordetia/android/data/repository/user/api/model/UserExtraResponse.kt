/*
 * Maps the profile JSON onto properties by snake_case key, and skips unknown keys so that extra
 * server fields do not break parsing.
 */
package com.nordetia.android.data.repository.user.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class UserExtraResponse(
    @JsonProperty("first_name") val firstName: String,
    @JsonProperty("last_name") val lastName: String,
    @JsonProperty("image") val avatarUrl: String,
    @JsonProperty("email") val email: String,
    @JsonProperty("group_last_used_id") val lastUsedGroupId: Int
)
