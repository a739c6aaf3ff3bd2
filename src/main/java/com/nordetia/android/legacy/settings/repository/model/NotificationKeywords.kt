/*
 * Holds the per-keyword alert intervals and returns edited copies of that list, leaving the stored
 * list unchanged.
 */
package com.nordetia.android.legacy.settings.repository.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class NotificationKeywords(
    @JsonProperty("keyword_alert_timeintervals")
    val keywordIntervals: List<NotificationKeywordInterval> = listOf()
) {

    /**
     * Returns a new list, not a new NotificationKeywords: for [(1,60)], update(1,30) gives
     * [(1,30)] and update(2,30) gives [(1,60),(2,30)].
     */
    fun update(keywordId: Int, interval: Long): List<NotificationKeywordInterval> {
        val keywordInterval = NotificationKeywordInterval(keywordId, interval)
        val newList = keywordIntervals.toMutableList()
        val existingKeywordIntervalIdx = newList.indexOfFirst { it.keywordId == keywordId }
        if (existingKeywordIntervalIdx != -1) {
            newList[existingKeywordIntervalIdx] = keywordInterval
        } else {
            newList.add(keywordInterval)
        }
        return newList
    }

    /**
     * Drops every entry with this id, including duplicates that update would leave in place, and
     * returns a plain copy when none match.
     */
    fun remove(keywordId: Int): List<NotificationKeywordInterval> {
        return keywordIntervals.toMutableList()
            .filter { it.keywordId != keywordId }
    }
}
