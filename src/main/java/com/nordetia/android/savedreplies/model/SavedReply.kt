/*
 * A saved reply as read by Jackson, with its id, name, text and tags each taken from the JSON key
 * of the same name.
 */
package com.nordetia.android.savedreplies.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.legacy.models.Tag

@JsonIgnoreProperties
data class SavedReply(
        @JsonProperty("id")
        val id: Long,
        @JsonProperty("name")
        val name: String,
        @JsonProperty("text")
        val text: String,
        @JsonProperty("tags")
        val tags: List<Tag>
)
