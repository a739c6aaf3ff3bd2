/*
 * Defines a fixed set of reminder statuses, each with a storage key, a title string resource and a
 * status string; get maps a key back to its status object.
 */
package com.nordetia.android.publishing.notifications.filter.repository.model

import com.nordetia.android.R

private const val KEY_SHARED = "shared"
private const val KEY_SENT = "sent"
private const val KEY_FAILED = "failed"
private const val KEY_UNKNOWN = "unknown"

/**
 * Status values mostly equal the keys above, but Failed uses "error" here while its key is
 * "failed".
 */
private const val KEY_STATUS_SHARED = "shared"
private const val KEY_STATUS_SENT = "sent"
private const val KEY_STATUS_FAILED = "error"
private const val KEY_STATUS_UNKNOWN = "unknown"

sealed class ReminderStatus {
    companion object {
        const val TOTAL_STATUS_TYPES = 3

        /**
         * Matches on key only, so get("error") returns Unknown, as does any other unlisted string.
         */
        fun get(key: String): ReminderStatus = when (key) {
            KEY_SHARED -> Shared
            KEY_FAILED -> Failed
            KEY_SENT -> Sent
            else -> Unknown
        }
    }

    abstract val key: String
    abstract val titleResId: Int
    abstract val status: String

    object Shared : ReminderStatus() {
        override val key: String = KEY_SHARED
        override val titleResId = R.string.shared_to_network
        override val status = KEY_STATUS_SHARED
    }

    object Sent : ReminderStatus() {
        override val key: String = KEY_SENT
        override val titleResId = R.string.reminder_sent
        override val status = KEY_STATUS_SENT
    }

    object Failed : ReminderStatus() {
        override val key: String = KEY_FAILED
        override val titleResId = R.string.reminder_failed
        override val status = KEY_STATUS_FAILED
    }

    /**
     * Fallback for unmatched keys; its own key "unknown" also maps back to Unknown through get.
     */
    object Unknown : ReminderStatus() {
        override val key: String = KEY_UNKNOWN
        override val titleResId = R.string.reminder_failed
        override val status = KEY_STATUS_UNKNOWN
    }

}
