/*
 * Defines the fixed set of publishing sub-navigation destinations as a sealed class. Each
 * destination carries a string key and two string resource ids. The companion object turns a
 * stored or passed key back into a destination: isPublishingNavItem checks whether a key is known,
 * and getNavItemFor builds the matching item.
 */
package com.nordetia.android.core.navigation

import androidx.annotation.StringRes
import com.nordetia.android.R

sealed class PublishingSubNavItem {


    /**
     * Each subclass defaults this to the same text as its KEY_ constant, so
     * getNavItemFor(item.key) returns an equal item only while those defaults are kept.
     */
    abstract val key: String
    abstract val titleResId: Int
    abstract val filterTitleResId: Int

    data class Drafts(override val key: String = "drafts",
                      @StringRes override val titleResId: Int = R.string.drafts,
                      @StringRes override val filterTitleResId: Int = R.string.choose_profiles)
        : PublishingSubNavItem()

    data class Calendar(override val key: String = "calendar",
                        @StringRes override val titleResId: Int = R.string.calendar,
                        @StringRes override val filterTitleResId: Int = R.string.configure_calendar)
        : PublishingSubNavItem()

    data class Sent(override val key: String = "sent",
                    @StringRes override val titleResId: Int = R.string.sent,
                    @StringRes override val filterTitleResId: Int = R.string.configure_sent_messages)
        : PublishingSubNavItem()

    data class Queue(override val key: String = "queue",
                     @StringRes override val titleResId: Int = R.string.sprout_queue,
                     @StringRes override val filterTitleResId: Int = R.string.configure_queue)
        : PublishingSubNavItem()

    data class Reminders(override val key: String = "reminders",
                         @StringRes override val titleResId: Int = R.string.reminders_title,
                         @StringRes override val filterTitleResId: Int = R.string.filters)
        : PublishingSubNavItem()

    data class Approval(override val key: String = "approval",
                        @StringRes override val titleResId: Int = R.string.message_approval,
                        @StringRes override val filterTitleResId: Int = R.string.configure_approval)
        : PublishingSubNavItem()

    /**
     * These constants repeat the subclasses' default keys. A new destination needs a constant, a
     * subclass and a branch in both functions below.
     */
    companion object {
        const val KEY_DRAFTS = "drafts"
        const val KEY_CALENDAR = "calendar"
        const val KEY_SENT = "sent"
        const val KEY_QUEUE = "queue"
        const val KEY_REMINDERS = "reminders"
        const val KEY_APPROVAL = "approval"

        @JvmStatic
        fun isPublishingNavItem(key: String) : Boolean {
            return when (key) {
                KEY_DRAFTS -> true
                KEY_CALENDAR -> true
                KEY_SENT -> true
                KEY_QUEUE -> true
                KEY_REMINDERS -> true
                KEY_APPROVAL -> true
                else -> false
            }
        }

        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun getNavItemFor(key: String): PublishingSubNavItem {
            return when (key) {
                KEY_DRAFTS -> Drafts()
                KEY_CALENDAR -> Calendar()
                KEY_SENT -> Sent()
                KEY_QUEUE -> Queue()
                KEY_REMINDERS -> Reminders()
                KEY_APPROVAL -> Approval()
                else -> throw java.lang.IllegalArgumentException("Invalid publishing key provided: $key")
            }
        }
    }
}
