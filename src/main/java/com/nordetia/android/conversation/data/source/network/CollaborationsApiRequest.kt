/*
 * Jackson request body for paging collaborations, defaulting to a null cursor, a limit of ten and
 * no filters.
 */
package com.nordetia.android.conversation.data.source.network

import com.fasterxml.jackson.annotation.JsonProperty

data class CollaborationsApiRequest(
    @JsonProperty("cursor") val cursor: String? = null,
    @JsonProperty("limit") val limit: Int = 10,
    @JsonProperty("filters") val filters: List<String> = emptyList()
)
