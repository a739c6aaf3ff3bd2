/*
 * Maps a reply's download, edit and delete strings, each nullable so a missing key gives null,
 * while unknown keys are ignored.
 */
package com.nordetia.android.assetlibrary.repository.api.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AssetActionsResponse(
    @JsonProperty("download")
    val download: String?,
    @JsonProperty("edit")
    val edit: String?,
    @JsonProperty("delete")
    val delete: String?
)
