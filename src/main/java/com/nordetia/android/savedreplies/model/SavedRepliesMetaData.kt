/*
 * Jackson-mapped paging metadata from a saved replies response; each field defaults to -1 when its
 * key is absent.
 */
package com.nordetia.android.savedreplies.model

import com.fasterxml.jackson.annotation.JsonProperty

data class SavedRepliesMetaData(
        @JsonProperty("total_items")
        var totalItems: Int = -1,
        @JsonProperty("total_pages")
        var totalPages: Int = -1,
        @JsonProperty("items_per_page")
        var itemsPerPage: Int = -1,
        @JsonProperty("page")
        var page: Int = -1
) {
        /**
         * True when the page equals the total pages; because both default to -1, empty metadata
         * also counts as the last page.
         */
        fun isLastPage() = totalPages == page
}
