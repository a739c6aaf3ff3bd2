/*
 * Jackson model for one entry of the tag list response, whose constructor parameters are each
 * bound to a named JSON key, while any unlisted JSON fields are ignored during deserialization.
 */
package com.nordetia.android.legacy.tagging.v2.common.repository.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class TagResponse(
    @param:JsonProperty("id")
    val id: Int,
    @param:JsonProperty("customer_id")
    val customerId: Int,
    @param:JsonProperty("tag_type")
    val tagType: Int,
    @param:JsonProperty("is_active")
    val isActive: Boolean,
    @param:JsonProperty("group_ids")
    val groupIds: List<Int>,
    @param:JsonProperty("any_group")
    val anyGroup: Boolean,
    @param:JsonProperty("text")
    val text: String
)
