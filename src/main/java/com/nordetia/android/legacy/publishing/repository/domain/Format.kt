/*
 * Maps integer format codes to Format, where NEW and PUBPOST share 7.
 */
package com.nordetia.android.legacy.publishing.repository.domain

enum class Format(val value: Int) {
    OLD(0),
    NEW(7),
    PUBPOST(7);

    companion object {
        /**
         * Code 7 yields NEW as the first match, and unmatched codes yield PUBPOST.
         */
        fun valueOf(value: Int): Format =
            values().firstOrNull { it.value == value } ?: PUBPOST
    }

}
