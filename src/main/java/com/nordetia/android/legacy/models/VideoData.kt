/*
 * Maps one video record from JSON through Jackson, using the snake_case names in the annotations,
 * and supports Java serialization. Every field is nullable and defaults to null, so any missing
 * property stays null.
 */
package com.nordetia.android.legacy.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Unknown JSON properties are skipped instead of failing deserialization, so extra fields in a
 * payload are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class VideoData(
    @Deprecated("deprecated by platform") @JsonProperty("url") val url: String? = null,
    @Deprecated("deprecated by platform") @JsonProperty("preview_url") val preview_url: String? = null,
    @JsonProperty("key") val key: String? = null,
    @JsonProperty("id") val id: String? = null,
    @JsonProperty("extension") val extension: String? = null,
    @JsonProperty("thumbnail_key") val thumbnailKey: String? = null,
    @JsonProperty("thumbnail_offset") val thumbnailOffset: Long? = null,
    @JsonProperty("thumbnail_url") val thumbnailUrl: String? = null,
    @JsonProperty("expiring_url") val expiringUrl: String? = null,
    @JsonProperty("video_title") val videoTitle: String? = null,
    @JsonProperty("video_duration") val videoDuration: Long? = null,
    @JsonProperty("asset_id") val assetId: Long? = null
) : Serializable
