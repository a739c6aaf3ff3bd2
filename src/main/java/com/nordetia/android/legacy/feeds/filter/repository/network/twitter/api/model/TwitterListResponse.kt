/*
 * Jackson model for one Twitter list in the lists response; unknown JSON fields are ignored, and
 * any missing field defaults to an empty string.
 */
package com.nordetia.android.legacy.feeds.filter.repository.network.twitter.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class TwitterListResponse(
    @JsonProperty(value = "id")
    val id: String = "",

    @JsonProperty(value = "mode")
    val mode: String = "",

    @JsonProperty(value = "description")
    val description: String = "",

    @JsonProperty(value = "name")
    val name: String = ""
)
