/*
 * Identifies which form field a snapshot or a validation error belongs to.
 */
package com.nordetia.android.legacy.publishing.calendar.content.note.util

enum class InputField {
    TITLE,
    DESCRIPTION,
    END_DATE,
    UNKNOWN
}
