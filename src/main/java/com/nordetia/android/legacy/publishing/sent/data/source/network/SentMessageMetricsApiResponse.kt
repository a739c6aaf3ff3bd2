/*
 * Maps one sent-message record from the metrics API's JSON into a Kotlin value through Jackson,
 * binding each property to its snake_case key with @JsonProperty. Only actions, internal, metrics
 * and text are declared nullable.
 */
package com.nordetia.android.legacy.publishing.sent.data.source.network

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON keys with no matching property, such as guid or title, are skipped instead of failing the
 * parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SentMessageMetricsApiResponse(
    @JsonProperty("actions") val actions: Actions?,
    @JsonProperty("content_category") val contentCategory: String,
    @JsonProperty("cp_id") val cpId: Int,
    @JsonProperty("created_time") val createdTime: String,
    @JsonProperty("from") val from: From,
    @JsonProperty("internal") val internal: Internal?,
    @JsonProperty("is_boosted") val isBoosted: Boolean,
    @JsonProperty("is_paid") val isPaid: Boolean,
    @JsonProperty("is_deleted") val isDeleted: Boolean,
    @JsonProperty("metrics") val metrics: Metrics?,
    @JsonProperty("network") val network: String,
    @JsonProperty("perma_link") val permaLink: String,
    @JsonProperty("post_category") val postCategory: String,
    @JsonProperty("post_type") val postType: String,
    @JsonProperty("text") val text: String?
)
