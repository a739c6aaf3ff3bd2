/*
 * Jackson model of one report's entry, holding its phase and its sort order from the sort_order
 * key.
 */
package com.nordetia.android.legacy.reports.common.repository.remote.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties
data class ReportResponse(
    @JsonProperty("phase")
    val phase: Int,
    @JsonProperty("sort_order")
    val sortOrder: Int
)
