/*
 * Maps an integer code to a Format, treating any unknown code as NEW.
 */
package com.nordetia.android.publishing.repository.domain

enum class Format(val value: Int) {
    OLD(0),
    NEW(1);

    companion object {
        fun valueOf(value: Int): Format {
            return values().find { it.value == value }
                ?: NEW
        }
    }
}
