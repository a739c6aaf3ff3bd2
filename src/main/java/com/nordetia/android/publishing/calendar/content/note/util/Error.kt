/*
 * Validation errors, each naming the string resource shown for it; InputFormValidator maps fields
 * to these singletons.
 */
package com.nordetia.android.publishing.calendar.content.note.util

import androidx.annotation.StringRes
import com.nordetia.android.R

sealed class Error(@StringRes val messageRes: Int) {
    object TooLong: Error(R.string.character_length_error_message)
    object MissingText: Error(R.string.required)
    object WrongDate: Error(R.string.empty)
}
