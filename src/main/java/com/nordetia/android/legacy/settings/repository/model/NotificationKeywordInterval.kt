/*
 * Pairs a keyword id with its alert time interval; NotificationKeywords keeps a list of these and
 * edits it by id.
 */
package com.nordetia.android.legacy.settings.repository.model

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonAutoDetect(getterVisibility = JsonAutoDetect.Visibility.NONE,
    isGetterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
/**
 * Extra fields in the incoming JSON are skipped rather than failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class NotificationKeywordInterval(
        @JsonProperty("kw_id")
        val keywordId: Int,
        @JsonProperty("alert_timeinterval")
        val interval: Long
    )
