/*
 * Calendar inline-action event carrying a date-time as a Long count of seconds.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.repository

data class PlaceholderClicked(
  val dateTimeInSeconds: Long
) : CalendarInlineActionUiEvent()
