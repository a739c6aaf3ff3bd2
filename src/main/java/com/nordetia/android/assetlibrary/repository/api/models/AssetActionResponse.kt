/*
 * Holds the url from a JSON action reply, and any other keys are skipped on parsing.
 */
package com.nordetia.android.assetlibrary.repository.api.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AssetActionResponse(
    @JsonProperty("url")
    val url: String
)
