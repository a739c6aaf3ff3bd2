/*
 * Jackson model for an asset's action entries. Download, edit and delete may each be null, and
 * unknown JSON fields are skipped instead of failing the parse.
 */
package com.nordetia.android.legacy.assetlibrary.repository.api.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AssetActionsResponse(@JsonProperty("download") val download: String?,
                                @JsonProperty("edit") val edit: String?,
                                @JsonProperty("delete") val delete: String?)
