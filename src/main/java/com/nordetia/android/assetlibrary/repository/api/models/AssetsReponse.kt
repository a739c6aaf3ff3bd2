/*
 * Holds one page of an asset listing, pairing the "meta" paging object with the "items" array,
 * which is parsed as AssetResponse entries.
 */
package com.nordetia.android.assetlibrary.repository.api.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AssetsReponse(
    @JsonProperty("meta") val metaData: AssetsMetaDataResponse,
    @JsonProperty("items") val assets: List<AssetResponse>
)
