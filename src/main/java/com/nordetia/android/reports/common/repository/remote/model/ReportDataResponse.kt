/*
 * Jackson model of saved report data: a state object nesting the report id and custom flag, the
 * dates, and the selected subject ids, beside PDF metadata.
 */
package com.nordetia.android.reports.common.repository.remote.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.reports.common.repository.domain.model.ReportData

@JsonIgnoreProperties
data class ReportDataResponse(

    @JsonProperty("state")
    val state: StateResponse,

    @JsonProperty("pdf")
    val pdfMetaData: ReportData.PDFMetaData,
) {
    data class StateResponse(
        @JsonProperty("report")
        val reportMetaData: ReportMetaDataResponse,

        @JsonProperty("dateRange")
        val dateRange: DateRangeResponse,

        @JsonProperty("subjects")
        val subjects: SubjectsResponse
    )

    /**
     * The selectedIds JSON object is read as a map from each key to its list of id strings.
     */
    data class SubjectsResponse(
        @JsonProperty("selectedIds")
        val selectedIds: Map<String, List<String>>
    )

    /**
     * Start and end of the reported period, plus the start and end of the period it is compared
     * against.
     */
    data class DateRangeResponse(
        @JsonProperty("startDate")
        val startDate: Long,
        @JsonProperty("endDate")
        val endDate: Long,
        @JsonProperty("comparisonStartDate")
        val comparisonStartDate: Long,
        @JsonProperty("comparisonEndDate")
        val comparisonEndDate: Long
    )

    /**
     * isCustomReport tells whether reportId refers to a custom report.
     */
    data class ReportMetaDataResponse(
        @JsonProperty("reportId")
        val reportId: String,
        @JsonProperty("isCustomReport")
        val isCustomReport: Boolean
    )

    data class PDFMetaDataResponse(
        @JsonProperty("fileNamePrefix")
        val fileNamePrefix: String
    )
}
