/*
 * Holds one id and text entry of a tag's tag_collection_path list.
 */
package com.nordetia.android.tagging.data.source.network

import com.fasterxml.jackson.annotation.JsonProperty

data class TagCollectionPathItem(
    @JsonProperty("id") val id: Int,
    @JsonProperty("text") val text: String
)
