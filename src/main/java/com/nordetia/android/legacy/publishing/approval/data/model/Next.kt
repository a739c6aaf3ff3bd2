/*
 * Describes the next action link as a url with its params string and optional structured params,
 * and Jackson skips any unknown JSON fields.
 */
package com.nordetia.android.legacy.publishing.approval.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Next(
    @JsonProperty("params") val params: String,
    @JsonProperty("url") val url: String,
    @JsonProperty("paramsObject") val paramsObject: Params?
)
