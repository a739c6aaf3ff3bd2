/*
 * Jackson-bound response model for a calendar page action, whose snake_case JSON keys map onto
 * camelCase properties. Every property is nullable, so a key missing from the payload becomes null
 * rather than causing an error.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keys not declared below are skipped, so extra fields from the server do not make deserialization
 * fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CalendarPageActionApiResponse(
    @JsonProperty("utc_offset") val utcOffset: Double?,
    @JsonProperty("descending_order") val isDescendingOrder: Boolean?,
    @JsonProperty("day_buckets") val dayBuckets: String?,
    @JsonProperty("paged") val isPaged: Boolean?,
    @JsonProperty("group_by") val groupBy: String?,
    @JsonProperty("tag_id") val tagIds: List<String>?,
    @JsonProperty("next_epoch") val nextEpoch: Long?,
    @JsonProperty("msgtype") val msgTypes: List<String>?,
    @JsonProperty("page_size") val pageSize: Int?,
    @JsonProperty("page_number") val pageNumber: Int?,
    @JsonProperty("intersection") val isIntersection: Boolean?,
    @JsonProperty("group_id") val groupId: Long?,
    @JsonProperty("cp_id") val cpIds: List<String>?
)
