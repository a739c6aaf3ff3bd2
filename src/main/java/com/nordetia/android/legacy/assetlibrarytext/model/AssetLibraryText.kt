/*
 * Holds one text asset as read by Jackson: its id, display name, text body and tags, each bound to
 * the JSON key named in its annotation.
 */
package com.nordetia.android.legacy.assetlibrarytext.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.legacy.models.Tag

@JsonIgnoreProperties
data class AssetLibraryText(
        @JsonProperty("id")
        val id: Long,
        @JsonProperty("name")
        val name: String,
        @JsonProperty("text")
        val text: String,
        @JsonProperty("tags")
        val tags: List<Tag>)
