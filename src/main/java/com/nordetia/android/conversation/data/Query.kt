/*
 * Holds mention search text and its range; a lone "@" counts as empty.
 */
package com.nordetia.android.conversation.data

data class Query(
    val text: String = "",
    val range: IntRange = IntRange(0, 0)
) {
    val isEmpty = text == "@"
}
