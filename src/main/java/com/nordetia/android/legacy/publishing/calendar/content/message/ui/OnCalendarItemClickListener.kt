package com.nordetia.android.legacy.publishing.calendar.content.message.ui

import com.nordetia.android.legacy.publishing.calendar.content.message.repository.CalendarInlineActionUiEvent

/**
 * Receives the clicks of calendar, queue and draft list items (the item itself, a note, a
 * placeholder, and the inline actions) as one [CalendarInlineActionUiEvent] each.
 */
interface OnCalendarItemClickListener {
    fun onMessageUiEvent(messageUiEvent: CalendarInlineActionUiEvent)
}
