/*
 * Carries one network's link preview as parsed from JSON: text, encoding, images and URLs. Every
 * field is nullable, so absent keys simply stay null.
 */
package com.nordetia.android.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class LinkMetaNetworkPreview(
    @JsonProperty("description") val description: String?,
    @JsonProperty("encoding") val encoding: String?,
    @JsonProperty("image") val image: String?,
    @JsonProperty("og_video") val video: String?,

    @JsonProperty("all_images") val allImages: List<String>?,

    @JsonProperty("title") val title: String?,
    @JsonProperty("base_url") val baseUrl: String?,
    @JsonProperty("original_url") val originalUrl: String?
)
