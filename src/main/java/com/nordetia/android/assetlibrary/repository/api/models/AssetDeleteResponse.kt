/*
 * Maps a delete reply to the asset ids listed under failures and under deleted.
 */
package com.nordetia.android.assetlibrary.repository.api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class AssetDeleteResponse(
    @JsonProperty("failures")
    val failureAssetIds: List<Int>,
    @JsonProperty("deleted")
    val deletedAssetIds: List<Int>
)
