/*
 * Jackson model of the profile returned by getUserExtra; unknown JSON keys are skipped, and the
 * JSON image field is read into avatarUrl.
 */
package com.nordetia.android.legacy.data.repository.user.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class UserExtraResponse(
    @JsonProperty("first_name") val firstName: String,
    @JsonProperty("last_name") val lastName: String,
    @JsonProperty("image") val avatarUrl: String,
    @JsonProperty("email") val email: String,
    @JsonProperty("group_last_used_id") val lastUsedGroupId: Int,
)
