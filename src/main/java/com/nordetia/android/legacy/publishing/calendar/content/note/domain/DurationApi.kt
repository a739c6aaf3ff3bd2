/*
 * Holds one note date span as two strings, serialized as start_time and end_time; unknown JSON
 * fields are ignored.
 */
package com.nordetia.android.legacy.publishing.calendar.content.note.domain

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DurationApi(
    @JsonProperty("start_time") val startDate: String,
    @JsonProperty("end_time") val endDate: String
)
