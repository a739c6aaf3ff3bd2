/*
 * Holds one subject item read from JSON by Jackson. Every field except timestamp is declared
 * nullable, and thumbnail nests a ThumbnailApiResponse.
 */
package com.nordetia.android.conversation.data.source.network

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON keys not listed here are skipped rather than making deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SubjectApiResponse (
    @JsonProperty("avatar_url")
    val avatarUrl: String?,
    @JsonProperty("title")
    val title: String?,
    @JsonProperty("subtitle")
    val subtitle: String?,
    @JsonProperty("body")
    val body: String?,
    @JsonProperty("status")
    val status: String?,
    @JsonProperty("timestamp")
    val timestamp: Long,
    @JsonProperty("thumbnail")
    val thumbnail: ThumbnailApiResponse?
)
