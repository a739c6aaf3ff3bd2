package com.nordetia.android.legacy.publishing.sent.data.source.network

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The link that deletes a sent post.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Delete(@JsonProperty("url") val url: String?)

/**
 * The link that tags a sent post.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Tag(@JsonProperty("url") val url: String?)

/**
 * The link that removes a tag from a sent post.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Untag(@JsonProperty("url") val url: String?)
