/*
 * Maps the two visibility constants to their API strings and back.
 */
package com.nordetia.android.conversation.data

@Suppress("unused")
enum class Visibility(val apiValue: String) {
    INTERNAL("INTERNAL"),
    EXTERNAL("EXTERNAL")
    ;

    companion object {
        /**
         * Matching on apiValue is exact and case-sensitive, so any unmatched string, such as
         * "internal", returns null.
         */
        fun from(value: String): Visibility? =
            values().firstOrNull { it.apiValue == value }
    }
}
