/*
 * Deprecated sealed hierarchy that describes text in one of several forms: a string resource, a
 * plain string, a resource with parameters, or empty. Only Empty can set hasDrawable; every other
 * subclass leaves it false.
 */
package com.nordetia.android.legacy.compose.domain

import com.nordetia.android.R

@Deprecated("Use Label from Babylon")
sealed class Label(val hasDrawable: Boolean = false) {
    class SimpleStringResource(val textResourceId: Int = R.string.empty) : Label()
    class SimpleString(val text: CharSequence = "") : Label()
    class AdvancedStringResource(
            val textResourceId: Int,
            val params: Array<Int> = arrayOf()
    ) : Label()

    class AdvancedStringLiteral(
            val textResourceId: Int,
            val params: Array<String> = arrayOf()
    ) : Label()

    /**
     * Same shape as AdvancedStringResource; only the class itself tells them apart.
     */
    class AdvancedStringNumber(
            val textResourceId: Int,
            val params: Array<Int> = arrayOf()
    ) : Label()

    class Empty(hasDrawable: Boolean = false) : Label(hasDrawable)
}
