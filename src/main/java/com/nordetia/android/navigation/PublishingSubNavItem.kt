/*
 * Defines the publishing section's sub-navigation entries as a closed set of six variants, each
 * holding a string key and string resource ids for its title and its filter screen title. The
 * companion maps keys back to variants: one method tests whether a key is known, the other builds
 * a new instance for it. A new entry needs its key constant, a variant and a branch in both when
 * blocks.
 */
package com.nordetia.android.navigation

import com.nordetia.android.R

sealed class PublishingSubNavItem {
    abstract val key: String
    abstract val titleResId: Int
    abstract val filterTitleResId: Int

    /**
     * Each variant is a data class with defaulted fields, so Drafts() equals any other Drafts()
     * and a caller may still pass a different key.
     */
    data class Drafts(
        override val key: String = KEY_DRAFTS,
        override val titleResId: Int = R.string.drafts,
        override val filterTitleResId: Int = R.string.choose_profiles
    ) : PublishingSubNavItem()

    data class Calendar(
        override val key: String = KEY_CALENDAR,
        override val titleResId: Int = R.string.calendar,
        override val filterTitleResId: Int = R.string.configure_calendar
    ) : PublishingSubNavItem()

    data class Sent(
        override val key: String = KEY_SENT,
        override val titleResId: Int = R.string.sent,
        override val filterTitleResId: Int = R.string.configure_sent_messages
    ) : PublishingSubNavItem()

    data class Queue(
        override val key: String = KEY_QUEUE,
        override val titleResId: Int = R.string.sprout_queue,
        override val filterTitleResId: Int = R.string.configure_queue
    ) : PublishingSubNavItem()

    data class Reminders(
        override val key: String = KEY_REMINDERS,
        override val titleResId: Int = R.string.reminders_title,
        override val filterTitleResId: Int = R.string.filters
    ) : PublishingSubNavItem()

    data class Approval(
        override val key: String = KEY_APPROVAL,
        override val titleResId: Int = R.string.message_approval,
        override val filterTitleResId: Int = R.string.configure_approval
    ) : PublishingSubNavItem()


    companion object {
        const val KEY_DRAFTS = "drafts"
        const val KEY_CALENDAR = "calendar"
        const val KEY_SENT = "sent"
        const val KEY_QUEUE = "queue"
        const val KEY_REMINDERS = "reminders"
        const val KEY_APPROVAL = "approval"

        /**
         * Matching is exact and case-sensitive, so "sent" gives true but "Sent" or "" gives false.
         */
        @JvmStatic
        fun isPublishingNavItem(key: String): Boolean {
            return when (key) {
                KEY_DRAFTS,
                KEY_CALENDAR,
                KEY_SENT,
                KEY_QUEUE,
                KEY_REMINDERS,
                KEY_APPROVAL -> true

                else -> false
            }
        }

        /**
         * Gives a new instance on each call, so "queue" yields Queue() with R.string.sprout_queue
         * as its title; calling isPublishingNavItem first avoids the exception.
         */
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
                else -> throw IllegalArgumentException("Invalid publishing key provided: $key")
            }
        }
    }
}
