/*
 * Holds one tag as Jackson reads it from JSON; toEntity maps it onto TagEntity. Unknown JSON
 * fields are skipped, so extra server fields do not make parsing fail.
 */
package com.nordetia.android.tagging.v2.common.repository.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class TagResponse(
    @JsonProperty("id") val id: Int,
    @JsonProperty("customer_id") val customerId: Int,
    @JsonProperty("tag_type") val tagType: Int,
    @JsonProperty("is_active") val isActive: Boolean,
    @JsonProperty("group_ids") val groupIds: List<Int>,
    @JsonProperty("any_group") val anyGroup: Boolean,
    @JsonProperty("text") val text: String
)
