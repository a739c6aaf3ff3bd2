/*
 * Holds a date header's texts and background resource; recurrence defaults to off with no text.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.ui.data

data class DateTimeHeaderData(
    val typeText: CharSequence,
    val dateText: String?,
    val backgroundResource: Int,
    val isRecurring: Boolean = false,
    val recurringText: CharSequence? = null,
)
