/*
 * Describes a thumbnail nested in SubjectApiResponse: an optional URL, an optional overlay and a
 * video flag.
 */
package com.nordetia.android.conversation.data.source.network

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra JSON keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ThumbnailApiResponse (
    @JsonProperty("url")
    val url: String?,
    @JsonProperty("is_video")
    val isVideo: Boolean,
    @JsonProperty("overlay")
    val overlay: String?
)
