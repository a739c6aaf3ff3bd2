/*
 * Holds the fetch_page entry of the response's actions block.
 */
package com.nordetia.android.legacy.publishing.draft.data.model

import com.fasterxml.jackson.annotation.JsonProperty

data class DraftActions(
    @param:JsonProperty("fetch_page")
    val fetchPage: FetchPage
)
