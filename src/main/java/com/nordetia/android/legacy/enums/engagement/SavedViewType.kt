/*
 * Represents the two saved view types, each pairing a key with its API value; get maps an API
 * value back to its object.
 */
package com.nordetia.android.legacy.enums.engagement

sealed class SavedViewType {

    abstract val key: String
    abstract val value: String

    object Inbox : SavedViewType() {
        override val key = KEY_SAVED_VIEW_TYPE_INBOX
        override val value = SAVED_VIEW_TYPE_INBOX
    }

    object Reviews : SavedViewType() {
        override val key = KEY_SAVED_VIEW_TYPE_REVIEWS
        override val value = SAVED_VIEW_TYPE_REVIEWS
    }

    companion object {
        fun get(value: String): SavedViewType {
            // Only the exact inbox API value picks Inbox; any other string, unknown ones included,
            // yields Reviews.
            return if (value == SAVED_VIEW_TYPE_INBOX) {
                Inbox
            } else {
                Reviews
            }
        }
    }
}
