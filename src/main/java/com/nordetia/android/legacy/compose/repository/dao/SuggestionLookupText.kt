/*
 * Immutable piece of text, described by a start index and a count.
 */
package com.nordetia.android.legacy.compose.repository.dao

data class SuggestionLookupText(
    val text: CharSequence,
    val startIndex: Int,
    val count: Int
)
