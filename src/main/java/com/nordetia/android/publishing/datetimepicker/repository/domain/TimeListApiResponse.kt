/*
 * Holds the "times" array parsed from the ideal send times response. Getter and setter detection
 * is off, and unknown keys are ignored, so extra fields do not fail parsing.
 */
package com.nordetia.android.publishing.datetimepicker.repository.domain

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonAutoDetect(getterVisibility = JsonAutoDetect.Visibility.NONE,
        isGetterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
data class TimeListApiResponse(
        @JsonProperty("times")
        val times: List<Long>
)
