/*
 * Holds one saved view's filter settings as a Jackson-mapped, Serializable value keyed by
 * snake-case JSON names. Each property defaults to an empty list, false, -1 or the inbox type.
 */
package com.nordetia.android.legacy.spikealerts

import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.legacy.enums.engagement.SavedViewType
import java.io.Serializable

data class SavedView(
    @get:JvmName("getName")
    @JsonProperty("name")
    val name: String = "",
    @get:JvmName("getId")
    @JsonProperty("id")
    val id: Int = -1,
    @get:JvmName("getKeywordIds")
    @JsonProperty("keywords")
    val keywordIds: List<Int> = listOf(),
    @get:JvmName("getShowSent")
    @JsonProperty("show_sent")
    val showSent: Boolean = false,
    @get:JvmName("getShowCompleted")
    @JsonProperty("show_completed")
    val showCompleted: Boolean = false,
    @get:JvmName("getMessageTypes")
    @JsonProperty("message_types")
    val messageTypes: List<String> = listOf(),
    @get:JvmName("getTags")
    @JsonProperty("tags")
    val tags: List<Int> = listOf(),
    @get:JvmName("getUntagged")
    @JsonProperty("untagged")
    val untagged: Boolean = false,
    @get:JvmName("getTagIntersection")
    @JsonProperty("tag_intersection")
    val tagIntersection: Boolean = false,
    @get:JvmName("getNetworks")
    @JsonProperty("networks")
    val networks: List<Int> = listOf(),
    @get:JvmName("getType")
    @JsonProperty("type")
    val type: String = SavedViewType.Inbox.value,
    @get:JvmName("getRatingTypes")
    @JsonProperty("rating_types")
    val ratingTypes: List<String> = listOf()
) : Serializable {

    /**
     * Only id feeds the hash while the generated equals still compares every property, so equal
     * views always share a hash.
     */
    override fun hashCode(): Int {
        return id
    }

}
