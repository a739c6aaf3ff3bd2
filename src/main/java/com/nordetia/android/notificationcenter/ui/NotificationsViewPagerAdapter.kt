package com.nordetia.android.notificationcenter.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.nordetia.android.notificationcenter.ui.collaboration.CollaborationNotificationsFragment
import com.nordetia.android.notificationcenter.ui.inbox.InboxNotificationsFragment
import com.nordetia.android.notificationcenter.ui.publishing.PublishingNotificationsFragment
import com.nordetia.android.notificationcenter.ui.tasks.TasksNotificationFragment

/**
 * This adapter is for the view pager.
 * For details see [setPages] method
 *
 * @param fragmentActivity [FragmentActivity]
 */
class NotificationsViewPagerAdapter(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * An Enum to wrap the fragments with its page type.
     */
    enum class Page(val value: String) {
        INBOX("inbox"),
        TASKS("tasks"),
        COLLABORATION("collaboration"),
        PUBLISHING("publishing");

        companion object {
            /**
             * Keyed by the string value, so getPageFrom accepts the same strings the enum stores.
             */
            private val map = values().associateBy(Page::value)
            /**
             * Unknown keys fall back to the first tab rather than failing.
             */
            fun getPageFrom(key: String) = map[key] ?: INBOX
        }

        /**
         * A getter, so each read builds a new fragment instance.
         */
        val fragment: Fragment
            get() = when (this) {
                INBOX -> InboxNotificationsFragment()
                TASKS -> TasksNotificationFragment()
                COLLABORATION -> CollaborationNotificationsFragment()
                PUBLISHING -> PublishingNotificationsFragment()
            }
    }

    var inboxPosition = 0         // 0
        private set
    val tasksPosition: Int        // index in the set pages or -1
        get() = fragmentPages.indexOf(Page.TASKS)
    val collaborationPosition     // index in the set pages or -1
        get() = fragmentPages.indexOf(Page.COLLABORATION)
    val publishingPosition        // index in the set pages or -1
        get() = fragmentPages.indexOf(Page.PUBLISHING)

    private val fragmentPages = mutableListOf<Page>()

    /**
     * It sets the visible page to be shown to the user.
     *
     * e.g.,
     * setPages(Page.INBOX, Page.PUBLISHING)
     * setPages(Page.INBOX)
     *
     * @param pages vararg of [Page]
     */
    fun setPages(vararg pages: Page) {
        // Replaces rather than appends, so repeated calls never duplicate tabs.
        fragmentPages.clear()
        pages.forEach { fragmentPages += it }
    }

    fun hasCollaborationPage() = collaborationPosition > 0
    fun hasPublishingPage() = publishingPosition > 0
    override fun getItemCount(): Int = fragmentPages.size
    override fun createFragment(position: Int): Fragment = fragmentPages[position].fragment

    /**
     * Decodes an index by fragmentPages; out-of-range indices fall back
     * to INBOX.
     */
    fun getPageFromIndex(index: Int): Page = fragmentPages.getOrNull(index) ?: Page.INBOX
}
