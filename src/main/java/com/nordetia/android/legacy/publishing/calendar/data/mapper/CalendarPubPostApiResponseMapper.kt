/*
 * Maps the calendar API response to a CalendarResult, passing actions through unchanged; a null
 * data list still yields an empty message value through orEmpty instead of null.
 */
package com.nordetia.android.legacy.publishing.calendar.data.mapper

import com.nordetia.android.legacy.publishing.calendar.data.model.CalendarPubPostApiResponse
import com.nordetia.android.legacy.publishing.calendar.domain.model.CalendarResult
import com.nordetia.android.legacy.publishing.streams.data.mapper.toPublishingMessage

internal fun CalendarPubPostApiResponse.toExternal() = CalendarResult(
    publishingMessage = data?.toPublishingMessage().orEmpty(),
    calendarPageActionApiResponse = this.actions,
)
