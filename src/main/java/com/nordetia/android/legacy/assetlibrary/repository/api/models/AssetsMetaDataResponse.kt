/*
 * Carries the paging counters of a list response, read from the meta object of AssetsReponse.
 */
package com.nordetia.android.legacy.assetlibrary.repository.api.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored, and all four counts are non-nullable Int values.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AssetsMetaDataResponse(
    @JsonProperty("page") val page: Int,
    @JsonProperty("items_per_page") val itemsPerPage: Int,
    @JsonProperty("total_items") val totalItems: Int,
    @JsonProperty("total_pages") val totalPages: Int
)
