/*
 * Carries a URL and a sticker id from JSON, and absent keys fall back to an empty string and 0.
 */
package com.nordetia.android.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class Payload(@param:JsonProperty("url") val url: String? = "", @param:JsonProperty("sticker_id") val stickerId: Long = 0) : Serializable
