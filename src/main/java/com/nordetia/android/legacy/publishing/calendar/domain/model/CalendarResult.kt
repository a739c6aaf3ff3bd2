/*
 * Mutable holder pairing a list of publishing messages, empty by default, with an optional
 * page-action response that stays null until assigned.
 */
package com.nordetia.android.legacy.publishing.calendar.domain.model

import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.CalendarPageActionApiResponse
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage

data class CalendarResult(
    var publishingMessage: List<PublishingMessage> = emptyList(),
    var calendarPageActionApiResponse: CalendarPageActionApiResponse? = null
)
