/*
 * Maps a PDF generation reply with Jackson: a success flag, the "url" field read into pdfUrl, and
 * a nested "meta" object that holds the report title and the file name.
 */
package com.nordetia.android.reports.detail.repository.remote.model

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
        val fileName: String
    )
}
