/*
 * Holds the keyword alert intervals read from JSON and builds edited copies of that list. Neither
 * method changes the stored list, so callers must place the returned list in a new object.
 */
package com.nordetia.android.settings.repository.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class NotificationKeywords(
    @JsonProperty("keyword_alert_timeintervals")
    val keywordIntervals: List<NotificationKeywordInterval> = emptyList()
) {
    /**
     * Replaces the first entry with this keyword id in place, keeping its position, or appends if
     * none matches; e.g. [(1,60),(2,30)] with update(2,90) gives [(1,60),(2,90)].
     */
    fun update(keywordId: Int, interval: Long): List<NotificationKeywordInterval> {
        val updatedKeywordInterval = NotificationKeywordInterval(
            keywordId = keywordId,
            interval = interval
        )
        val updatedKeywordIntervals = keywordIntervals.toMutableList()
        // Replace the existing entry for this keyword, otherwise append a new one
        val index = updatedKeywordIntervals.indexOfFirst { it.keywordId == keywordId }
        if (index != -1) {
            updatedKeywordIntervals[index] = updatedKeywordInterval
        } else {
            updatedKeywordIntervals.add(updatedKeywordInterval)
        }
        return updatedKeywordIntervals
    }

    /**
     * Filters out every entry with this id, duplicates included; an absent id yields an equal
     * copy.
     */
    fun remove(keywordId: Int): List<NotificationKeywordInterval> {
        return keywordIntervals.toMutableList().filter {
            it.keywordId != keywordId
        }
    }
}
