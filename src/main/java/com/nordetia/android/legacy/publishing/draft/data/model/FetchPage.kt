package com.nordetia.android.legacy.publishing.draft.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The link to the next page of drafts.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FetchPage(
    @param:JsonProperty("url")
    val url: String
)
