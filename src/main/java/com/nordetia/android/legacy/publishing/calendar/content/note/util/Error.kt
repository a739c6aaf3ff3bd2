/*
 * Each validation error carries the string resource to show for it, so callers can display the
 * message directly.
 */
package com.nordetia.android.legacy.publishing.calendar.content.note.util

import androidx.annotation.StringRes
import com.nordetia.android.R

sealed class Error(@StringRes val messageRes: Int) {
    object MissingText : Error(R.string.required)
    object TooLong : Error(R.string.character_length_error_message)
    object WrongDate : Error(R.string.empty)
}
