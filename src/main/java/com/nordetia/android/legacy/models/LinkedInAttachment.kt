/*
 * Describes an attachment with title, description, media key and URLs, parsed from JSON by Jackson
 * and made java.io.Serializable.
 */
package com.nordetia.android.legacy.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Every field defaults to null and unknown keys are ignored; only submittedImageUrl is a var, so
 * only it can be reassigned after parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LinkedInAttachment(
    @param:JsonProperty("title") val title: String? = null,
    @param:JsonProperty("description") val description: String? = null,
    @param:JsonProperty("media_key") val mediaKey: String? = null,
    @param:JsonProperty("submitted_image_url") var submittedImageUrl: String? = null,
    @param:JsonProperty("submittedUrl") val submittedUrl: String? = null,
    @param:JsonProperty("thumbnailUrl") val thumbnailUrl: String? = null,
    @param:JsonProperty("shortenedUrl") val shortenedUrl: String? = null
) : Serializable
