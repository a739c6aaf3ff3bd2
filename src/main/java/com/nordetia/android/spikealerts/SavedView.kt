/*
 * Holds one saved view's filter settings as a Jackson-mapped, serializable value whose hash
 * depends only on its id.
 */
package com.nordetia.android.spikealerts

import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.enums.engagement.SavedViewType
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; type defaults
 * to the Inbox value.
 */
data class SavedView(
    @JsonProperty("name") val name: String = "",
    @JsonProperty("id") val id: Int = -1,
    @JsonProperty("keywords") val keywordIds: List<Int> = listOf(),
    @JsonProperty("show_sent") val showSent: Boolean = false,
    @JsonProperty("show_completed") val showCompleted: Boolean = false,
    @JsonProperty("message_types") val messageTypes: List<String> = listOf(),
    @JsonProperty("tags") val tags: List<Int> = listOf(),
    @JsonProperty("untagged") val untagged: Boolean = false,
    @JsonProperty("tag_intersection") val tagIntersection: Boolean = false,
    @JsonProperty("networks") val networks: List<Int> = listOf(),
    @JsonProperty("type") val type: String = SavedViewType.Inbox.value,
    @JsonProperty("rating_types") val ratingTypes: List<String> = listOf()
    ) : Serializable {

    /**
     * Generated equals still compares every property, so equal views share an id; views with the
     * default id all hash to -1.
     */
    override fun hashCode(): Int {
        return id
    }
}
