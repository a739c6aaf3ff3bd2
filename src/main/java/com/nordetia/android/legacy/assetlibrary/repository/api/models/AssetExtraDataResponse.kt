/*
 * Jackson model for a video asset's thumbnail key and URL, both of which may be null. Unknown JSON
 * fields are ignored.
 */
package com.nordetia.android.legacy.assetlibrary.repository.api.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AssetExtraDataResponse(@JsonProperty("video_thumbnail_key") val videoThumbnailKey: String?,
                                  @JsonProperty("video_thumbnail_url") val videoThumbnailUrl: String?)
