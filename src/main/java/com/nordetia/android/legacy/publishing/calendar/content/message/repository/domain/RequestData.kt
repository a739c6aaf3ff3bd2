/*
 * Immutable query parameters for a calendar message request. The constructor defaults supply every
 * message type and the sent types from cdto_types, with the dates at -1.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain

import com.nordetia.android.core.networking.cdto_types
import com.nordetia.android.legacy.publishing.calendar.filternectar.repository.CalendarConfigAPIParamsMapper
import com.nordetia.android.legacy.publishing.filter.repository.model.PublishingMessageType

data class RequestData(
        val startDate: Long = -1,
        val endDate: Long = -1,
        val cpIds: List<Int> = listOf(),
        val messageTypes: Set<String> = CalendarConfigAPIParamsMapper.getRequestParams(PublishingMessageType.getAll()),
        val sentMessageTypes: Set<String> = cdto_types.toSet(),
        val showNotes: Boolean = false,
        val tagIds: List<String> = listOf(),
        val isIntersection: Boolean = false,
        val isDescendingOrder: Boolean = false) {
    /**
     * Dividing by 1000 turns milliseconds into seconds, truncating toward zero: 1500 becomes 1,
     * and the -1 default becomes 0.
     */
    val startDateAsSec: Long = startDate / 1000
    val endDateAsSec: Long = endDate / 1000
}
