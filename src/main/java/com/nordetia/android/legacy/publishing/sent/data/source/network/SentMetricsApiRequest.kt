/*
 * Holds the JSON body for a paged sent-metrics query, where only filters must be supplied.
 */
package com.nordetia.android.legacy.publishing.sent.data.source.network

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.TimeZone

/**
 * Defaults are evaluated on each construction, so timezone is the device zone at that moment and
 * page one holds up to 25 items, newest first.
 */
data class SentMetricsApiRequest(
    @JsonProperty("filters") val filters: List<String>,
    @JsonProperty("fields") val fields: List<String> = getFields(),
    @JsonProperty("metrics") val metrics: List<String> = getMetrics(),
    @JsonProperty("page") val page: Int = 1,
    @JsonProperty("limit") val limit: Int = 25,
    @JsonProperty("sort") val sort: List<String> = listOf("created_time:desc"),
    @JsonProperty("timezone") val timezone: String = TimeZone.getDefault().id,
)
