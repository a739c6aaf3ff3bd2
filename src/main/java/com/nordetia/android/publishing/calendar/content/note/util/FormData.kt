/*
 * Raw form text as entered; InputFormValidator parses the dates later.
 */
package com.nordetia.android.publishing.calendar.content.note.util

data class FormData(
    val title: CharSequence?,
    val description: CharSequence?,
    val startDate: CharSequence?,
    val endDate: CharSequence?
)
