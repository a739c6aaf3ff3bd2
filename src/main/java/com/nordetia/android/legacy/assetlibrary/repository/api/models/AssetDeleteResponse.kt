/*
 * Jackson model that splits the asset ids from a delete reply into failed and deleted lists.
 */
package com.nordetia.android.legacy.assetlibrary.repository.api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class AssetDeleteResponse(
        @JsonProperty("failures") val failureAssetIds: List<Int>,
        @JsonProperty("deleted") val deletedAssetIds: List<Int>
)
