/*
 * Describes a label's text as one of these: a literal, a string resource, a string resource with
 * integer or string format arguments, or no text at all.
 */
package com.nordetia.android.compose.domain

import androidx.annotation.StringRes
import com.nordetia.android.R

/**
 * The flag is false for every text variant, and only Empty can set it to true.
 */
sealed class Label(val hasDrawable: Boolean) {
    class SimpleString(val text: CharSequence = "") : Label(false)
    class SimpleStringResource(@StringRes val textResourceId: Int = R.string.empty) : Label(false)
    class AdvancedStringResource(@StringRes val textResourceId: Int, val params: Array<Int> = arrayOf()) : Label(false)
    class AdvancedStringLiteral(@StringRes val textResourceId: Int, val params: Array<String> = arrayOf()) : Label(false)
    class Empty(hasDrawable: Boolean = false) : Label(hasDrawable)
}
