/*
 * Carries one note duration's start and end date strings as start_time and end_time JSON, ignoring
 * unknown fields.
 */
package com.nordetia.android.publishing.calendar.content.note.domain

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DurationApi(
    @JsonProperty("start_time") val startDate: String,
    @JsonProperty("end_time") val endDate: String
)
