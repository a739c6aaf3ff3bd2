/*
 * Holds the display options that change how a calendar message row is built.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.ui.data

data class CalendarMessageListItemConfig(
    val displayFullDate: Boolean = false
)
