/*
 * Jackson model for a profile's Twitter lists, split into follow and own lists of
 * TwitterListResponse; unknown JSON fields are ignored.
 */
package com.nordetia.android.legacy.feeds.filter.repository.network.twitter.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class TwitterNetworkListsResponse(
    @JsonProperty(value = "follow")
    val follow: List<TwitterListResponse>,

    @JsonProperty(value = "own")
    val own: List<TwitterListResponse>
)
