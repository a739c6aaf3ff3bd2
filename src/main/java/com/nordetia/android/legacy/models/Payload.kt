/*
 * Serializable payload with a url and a sticker id, filled by Jackson; unknown JSON fields are
 * ignored and missing ones take the defaults.
 */
package com.nordetia.android.legacy.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class Payload(
    @JsonProperty("url") val url: String? = "",
    @JsonProperty("sticker_id") val stickerId: Long = 0L
): Serializable
