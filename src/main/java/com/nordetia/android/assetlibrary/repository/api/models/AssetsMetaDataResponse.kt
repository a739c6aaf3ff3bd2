/*
 * Holds the paging details sent with a list of assets: the current page, the page size, and the
 * totals of items and pages, all as non-null integers.
 */
package com.nordetia.android.assetlibrary.repository.api.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AssetsMetaDataResponse(
    @JsonProperty("page") val page: Int,
    @JsonProperty("items_per_page") val itemsPerPage: Int,
    @JsonProperty("total_items") val totalItems: Int,
    @JsonProperty("total_pages") val totalPages: Int,
)
