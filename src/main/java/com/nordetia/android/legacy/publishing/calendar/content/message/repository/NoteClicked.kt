/*
 * Calendar inline-action event carrying the CalendarItem.Note that was clicked by the user.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.repository

import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.CalendarItem

data class NoteClicked(
  val note: CalendarItem.Note
) : CalendarInlineActionUiEvent()
