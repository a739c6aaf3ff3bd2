/*
 * Jackson-mapped pair that links a keyword id to its alert time interval; unknown JSON fields are
 * skipped.
 */
package com.nordetia.android.settings.repository.model

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Getter and setter detection is switched off, so only the annotated constructor properties map to
 * JSON.
 */
@JsonAutoDetect(
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE,
    isGetterVisibility = JsonAutoDetect.Visibility.NONE
)
@JsonIgnoreProperties(ignoreUnknown = true)
data class NotificationKeywordInterval(
    @JsonProperty("kw_id") val keywordId: Int,
    @JsonProperty("alert_timeinterval") val interval: Long
)
