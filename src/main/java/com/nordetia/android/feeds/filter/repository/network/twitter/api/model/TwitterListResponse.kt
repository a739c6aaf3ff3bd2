package com.nordetia.android.feeds.filter.repository.network.twitter.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Represents a list object response from a Twitter API request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class TwitterListResponse(
        @JsonProperty("id")
        val id: String = "",

        @JsonProperty("mode")
        val mode: String = "",

        @JsonProperty("description")
        val description: String = "",

        @JsonProperty("name")
        val name: String = "")
