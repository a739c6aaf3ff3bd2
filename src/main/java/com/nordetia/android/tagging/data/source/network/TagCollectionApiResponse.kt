/*
 * Jackson maps one tag collection object from the tag_collections endpoint JSON onto this class,
 * binding snake_case keys to properties.
 */
package com.nordetia.android.tagging.data.source.network

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped; both timestamps stay raw Long numbers with no date conversion here.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class TagCollectionApiResponse(
    @JsonProperty("id") val id: Int,
    @JsonProperty("customer_id") val customerId: Int,
    @JsonProperty("text") val text: String,
    @JsonProperty("icon") val icon: String,
    @JsonProperty("status") val status: String,
    @JsonProperty("created_at") val createdAt: Long,
    @JsonProperty("created_by") val createdBy: Int,
    @JsonProperty("last_updated_at") val lastUpdatedAt: Long,
    @JsonProperty("last_updated_by") val lastUpdatedBy: Int
)
