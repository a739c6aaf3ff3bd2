package com.nordetia.android.feeds.filter.repository.network.twitter.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Represents a successful response object for a Twitter network lists request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class TwitterNetworkListsResponse(

        @JsonProperty("follow")
        val follow: List<TwitterListResponse>,

        @JsonProperty("own")
        val own: List<TwitterListResponse>)
