package com.nordetia.android.core.inlineActions.data.source.network.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Result of a bulk tag call: succeeded and failed entries, the tag ids the server reports as
 * applied, and an overall status.
 */
data class BulkTagActionResponse(
    @JsonProperty("success") val success: List<String>,
    @JsonProperty("failure") val failure: List<String>,
    @JsonProperty("tag_ids") val tagIdsApplied: List<String>,
    @JsonProperty("status") val status: String
)
