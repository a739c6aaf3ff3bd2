/*
 * Jackson model for one login id's lookup result, made of a status string, a numeric status code
 * and the user details. Unknown JSON fields are ignored, so extra server fields do not break
 * parsing.
 */
package com.nordetia.android.conversation.data.source.network

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.legacy.data.repository.team.api.model.SproutUserResponse

@JsonIgnoreProperties(ignoreUnknown = true)
class LoginIdInfoApiResponse(
    @JsonProperty("status") val status: String,
    @JsonProperty("status_code") val statusCode: Int,
    @JsonProperty("user_info") val user: SproutUserResponse
)
