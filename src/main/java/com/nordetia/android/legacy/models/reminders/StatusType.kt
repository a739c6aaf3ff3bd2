/*
 * Maps a reminder status key from the API to an enum constant. Each constant supplies its own
 * icon, title and footer resource IDs. Callers resolve a key with from, then ask the constant for
 * the resources to show.
 */
package com.nordetia.android.legacy.models.reminders

import com.nordetia.android.R

enum class StatusType(val apiKey:String) {
    SENT("sent_to_device") {
        override fun iconResId(): Int {
            return R.drawable.ic_alarm_filled
        }

        override fun titleResId(): Int {
            return R.string.reminder_sent
        }

        override fun footerResId(): Int {
            return R.string.notification_sent_to
        }
    },
    SHARED("shared_to_network") {
        override fun iconResId(): Int {
            return R.drawable.ic_publishing_filled
        }

        override fun titleResId(): Int {
            return R.string.shared_to_network
        }

        override fun footerResId(): Int {
            return R.string.shared_to_network_by
        }
    },
    ERROR("error") {
        override fun iconResId(): Int {
            return R.drawable.ic_error_triangle
        }

        override fun titleResId(): Int {
            return R.string.reminder_failed
        }

        override fun footerResId(): Int {
            return R.string.notification_failed_to
        }
    },
    /**
     * This is the fallback constant. It reuses the error icon and shows the unknown string for
     * both title and footer.
     */
    UNKNOWN("") {
        override fun iconResId(): Int {
            return R.drawable.ic_error_triangle
        }

        override fun titleResId(): Int {
            return R.string.unknown
        }

        override fun footerResId(): Int {
            return R.string.unknown
        }
    };

    abstract fun iconResId(): Int
    abstract fun titleResId(): Int
    abstract fun footerResId(): Int

    companion object {
        @JvmStatic
        fun from(apiKey:String?): StatusType {
            for (value in values()) {
                if (value.apiKey == apiKey) {
                    return value
                }
            }
            return UNKNOWN
        }
    }
}
