/*
 * Describes a LinkedIn attachment read from JSON, with unknown keys ignored. It is Serializable so
 * it can travel through Java serialization, and every field defaults to null.
 */
package com.nordetia.android.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class LinkedInAttachment(
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("description") val description: String? = null,
    @JsonProperty("media_key") val mediaKey: String? = null,
    @JsonProperty("submitted_image_url") var submittedImageUrl: String? = null,
    @JsonProperty("submittedUrl") val submittedUrl: String? = null,
    @JsonProperty("thumbnailUrl") val thumbnailUrl: String? = null,
    @JsonProperty("shortenedUrl") val shortenedUrl: String? = null
) : Serializable
