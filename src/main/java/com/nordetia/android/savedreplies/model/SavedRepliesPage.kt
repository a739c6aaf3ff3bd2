/*
 * One response page: the replies from items and the paging data from meta, both defaulting to
 * empty values.
 */
package com.nordetia.android.savedreplies.model

import com.fasterxml.jackson.annotation.JsonProperty

data class SavedRepliesPage(
        @JsonProperty("items")
        var savedReplies: List<SavedReply> = emptyList(),
        @JsonProperty("meta")
        var savedRepliesMetaData: SavedRepliesMetaData = SavedRepliesMetaData()
)
