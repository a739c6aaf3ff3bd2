/*
 * Unwraps the "data" field of a JSON response into a typed value.
 */
package com.nordetia.android.core.networking.response

import com.fasterxml.jackson.annotation.JsonProperty

data class SproutBaseResponse<T>(
    @JsonProperty("data") val data: T,
)
