package com.nordetia.android.core.inlineActions.data.source.network.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Result of a bulk complete call, giving the entries that succeeded, those that failed, and an
 * overall status string.
 */
data class BulkCompleteActionResponse(
    @JsonProperty("success") val success: List<String>,
    @JsonProperty("failure") val failure: List<String>,
    @JsonProperty("status") val status: String
)
