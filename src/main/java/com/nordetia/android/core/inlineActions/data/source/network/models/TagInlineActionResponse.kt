package com.nordetia.android.core.inlineActions.data.source.network.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Result of a single tag action; success only means the server returned a non-empty guid, whatever
 * tag ids come back.
 */
data class TagInlineActionResponse(
    @JsonProperty("guid") val guid: String,
    @JsonProperty("tag_ids") val tagIds: List<String>
) {
    val isSuccessful get() = guid.isNotEmpty()
}
