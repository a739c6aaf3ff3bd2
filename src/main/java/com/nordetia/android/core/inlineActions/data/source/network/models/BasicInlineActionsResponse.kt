package com.nordetia.android.core.inlineActions.data.source.network.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Parses a single inline action's status; only the exact value "success" counts as successful.
 */
data class BasicInlineActionsResponse(
    @JsonProperty("status") val status: String
) {
    val isSuccessful get() = status == "success"
}
