/*
 * Wraps one page of assets: the meta paging block plus the items list of AssetResponse objects.
 */
package com.nordetia.android.legacy.assetlibrary.repository.api.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Both properties are non-nullable, and extra JSON keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AssetsReponse(
    @JsonProperty("meta") val metaData: AssetsMetaDataResponse,
    @JsonProperty("items") val assets: List<AssetResponse>
)
