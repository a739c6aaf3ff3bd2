/*
 * Carries the paging counts of a text asset response. Any field the JSON omits keeps the default
 * of -1.
 */
package com.nordetia.android.legacy.assetlibrarytext.model

import com.fasterxml.jackson.annotation.JsonProperty

data class AssetLibraryTextMetaData(
        @JsonProperty("total_items")
        var totalItems: Int = DEFAULT_INT_VALUE,
        @JsonProperty("total_pages")
        var totalPages: Int = DEFAULT_INT_VALUE,
        @JsonProperty("items_per_page")
        var itemsPerPage: Int = DEFAULT_INT_VALUE,
        @JsonProperty("page")
        var page: Int = DEFAULT_INT_VALUE) {

    /**
     * Counts as last only when page equals totalPages, so page 3 of 3 is last. Two missing values
     * also count as last, because -1 equals -1.
     */
    val isLastPage: Boolean
        get() = totalPages == page

    companion object {
        private const val DEFAULT_INT_VALUE = -1
    }
}
