/*
 * Jackson model for a custom report, holding its title, description and the report_data string as
 * reportData.
 */
package com.nordetia.android.legacy.reports.common.repository.remote.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties
data class CustomReportResponse(
    val title: String,
    val description: String,
    @JsonProperty("report_data")
    val reportData: String
)
