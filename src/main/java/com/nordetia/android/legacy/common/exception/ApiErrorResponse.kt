/*
 * Jackson model for an error response whose JSON holds an "error" object, with unknown fields
 * ignored at both levels. type, message and code are non-nullable, while user_id, temp_token and
 * subcode_v2 may be null.
 */
package com.nordetia.android.legacy.common.exception

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ApiErrorResponse(
    @JsonProperty("error")
    val errorResponseBody: ErrorResponseBody
) {
    @JsonIgnoreProperties(ignoreUnknown = true)
    class ErrorResponseBody(
        @JsonProperty("type")
        val type: String,
        @JsonProperty("user_id")
        val userId: Long?,
        @JsonProperty("temp_token")
        val tempToken: String?,
        @JsonProperty("message")
        val message: String,
        @JsonProperty("code")
        val code: Int,
        @JsonProperty("subcode_v2")
        val subCode: Int?
    )
}
