/*
 * Holds one social network's link-preview metadata parsed by Jackson; every field is nullable, so
 * a missing JSON key stays null.
 */
package com.nordetia.android.legacy.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of failing the parse, and the og_video key is read into
 * video.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LinkMetaNetworkPreview(
    @param:JsonProperty("description") val description: String?,
    @param:JsonProperty("encoding") val encoding: String?,
    @param:JsonProperty("image") val image: String?,
    @param:JsonProperty("og_video") val video: String?,
    @param:JsonProperty("all_images") val allImages: List<String>?,
    @param:JsonProperty("title") val title: String?,
    @param:JsonProperty("base_url") val baseUrl: String?,
    @param:JsonProperty("original_url") val originalUrl: String?
)
