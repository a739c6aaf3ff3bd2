/*
 * Jackson model for the PDF generation reply: a success flag, the document URL read from the "url"
 * field, and a nested meta object with the report title and file name.
 */
package com.nordetia.android.legacy.reports.detail.repository.remote.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties
data class GeneratePDFResponse(
    @JsonProperty("success")
    val success: Boolean,
    @JsonProperty("url")
    val pdfUrl: String,
    @JsonProperty("meta")
    val metaData: MetaDataResponse
) {
    data class MetaDataResponse(
        @JsonProperty("reportTitle")
        val reportTitle: String,
        @JsonProperty("fileName")
        val fileName: String,
    )
}
