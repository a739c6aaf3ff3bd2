/*
 * Keys of the validator's error map, one per checkable field.
 */
package com.nordetia.android.publishing.calendar.content.note.util

enum class InputField {
    TITLE,
    DESCRIPTION,
    END_DATE
}
