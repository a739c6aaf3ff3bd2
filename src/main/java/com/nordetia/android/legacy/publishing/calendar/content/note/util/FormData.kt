/*
 * One snapshot of the note form, tagged with the field whose change triggered validation.
 */
package com.nordetia.android.legacy.publishing.calendar.content.note.util

data class FormData(
    val inputField: InputField,
    val title: CharSequence?,
    val description: CharSequence?,
    val startDate: CharSequence?,
    val endDate: CharSequence?
)
