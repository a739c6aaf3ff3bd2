/*
 * Maps a post's sender from JSON.
 */
package com.nordetia.android.legacy.publishing.sent.data.source.network

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property is non-null, so a missing or null key makes construction fail.
 */
data class SentBy (
    @JsonProperty("email")
    val email: String,
    @JsonProperty("first_name")
    val firstname: String,
    @JsonProperty("id")
    val id: Int,
    @JsonProperty("image")
    val image: String,
    @JsonProperty("last_name")
    val lastname: String
)
