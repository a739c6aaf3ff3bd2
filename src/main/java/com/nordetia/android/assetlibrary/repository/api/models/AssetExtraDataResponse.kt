/*
 * Maps a video thumbnail's key and url from an asset's extra data, where either may be missing and
 * come out as null, while other keys are ignored.
 */
package com.nordetia.android.assetlibrary.repository.api.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AssetExtraDataResponse(
    @JsonProperty("video_thumbnail_key")
    val videoThumbnailKey: String?,
    @JsonProperty("video_thumbnail_url")
    val videoThumbailUrl: String?
)
