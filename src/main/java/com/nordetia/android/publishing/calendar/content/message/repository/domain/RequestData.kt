/*
 * Holds the filter values for a calendar message request, using defaults for any that are not
 * given.
 */
package com.nordetia.android.publishing.calendar.content.message.repository.domain

import com.nordetia.android.publishing.calendar.filternectar.repository.CalendarConfigAPIParamsMapper
import com.nordetia.android.publishing.filter.repository.model.PublishingMessageType

data class RequestData(
    val startDate: Long = -1L,
    val endDate: Long = -1L,
    val cpIds: List<Int> = listOf(),
    val messageTypes: Set<String> = CalendarConfigAPIParamsMapper.getRequestParams(PublishingMessageType.all),
    val showNotes: Boolean = false,
    val tagIds: List<String> = listOf(),
    val isIntersection: Boolean = false,
    val isDescendingOrder: Boolean = false
) {
    /**
     * Passes -1 for both dates, which equals their defaults, so it matches calling the primary
     * constructor with no arguments.
     */
    constructor() : this(-1, -1)

    /**
     * Long division truncates toward zero, so 1500 becomes 1 and the default -1 becomes 0.
     */
    val startDateAsSec = startDate / 1000
    val endDateAsSec = endDate / 1000
}
