/*
 * Jackson maps one tag object from the tags endpoint JSON onto this class, binding each snake_case
 * key to its camelCase property.
 */
package com.nordetia.android.tagging.data.source.network

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON keys with no matching property are skipped rather than failing the read; only
 * tag_collection_path may be null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class TagApiResponse(
    @JsonProperty("id") val id: Int,
    @JsonProperty("customer_id") val customerId: Int,
    @JsonProperty("tag_type") val tagType: Int,
    @JsonProperty("is_active") val isActive: Boolean,
    @JsonProperty("group_ids") val groupIds: List<Int>,
    @JsonProperty("any_group") val anyGroup: Boolean,
    @JsonProperty("text") val text: String,
    @JsonProperty("tag_collection_path") val tagCollectionPaths: List<TagCollectionPathItem>?
)
