/*
 * Holds an error payload read by Jackson, binding four JSON keys to non-null strings.
 */
package com.nordetia.android.legacy.compose.api

import com.fasterxml.jackson.annotation.JsonProperty

class ErrorApiResponse(
    @JsonProperty("type") val type: String,
    @JsonProperty("message") val message: String,
    @JsonProperty("pmk") val pmk: String,
    @JsonProperty("code") val code: String
)
