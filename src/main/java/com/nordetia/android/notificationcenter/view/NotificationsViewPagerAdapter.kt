package com.nordetia.android.notificationcenter.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.nordetia.android.notificationcenter.view.collaboration.CollaborationNotificationsFragment
import com.nordetia.android.notificationcenter.view.inbox.InboxNotificationsFragment
import com.nordetia.android.notificationcenter.view.publishing.PublishingNotificationsFragment
import com.nordetia.android.notificationcenter.view.tasks.TasksNotificationFragment

/** Instantiates the pages that the notification center's ViewPager will display.
 * It takes an Array of Pages to initialize the correct set of fragments
 * in the ViewPager.
 */
class NotificationsViewPagerAdapter(
    fm: FragmentManager,
    vararg pages: Page
) : FragmentStatePagerAdapter(fm) {

  enum class Page(val value: String) {
    INBOX("inbox"), TASKS("tasks"), COLLABORATION("collaboration"), PUBLISHING("publishing");

    fun getFragment(): Fragment {
      return when (this) {
        INBOX -> InboxNotificationsFragment()
        TASKS -> TasksNotificationFragment()
        COLLABORATION -> CollaborationNotificationsFragment()
        PUBLISHING -> PublishingNotificationsFragment()
      }
    }

    companion object {
      private val map = HashMap<String, Page>(Page.values().size)

      init {
        Page.values().forEach { value -> map[value.value] = value }
      }

      fun getPageFrom(key: String) = map[key] ?: INBOX
    }
  }

  /**
   * Inbox and Tasks are assumed to be the first two pages in the order given.
   */
  val inboxPosition = 0
  val tasksPosition = 1

  private val fragmentPages = ArrayList<Page>(pages.size)

  init {
    pages.forEach {
      fragmentPages.add(it)
    }
  }

  // This page shows up after Tasks, so its position will always be 2
  val collaborationPosition = if (fragmentPages.contains(Page.COLLABORATION)) 2 else -1
  // We want the publishing page to show after collaboration, if the collaboration exists
  // but we want it to be position 2 if collaboration does not exist.
  val publishingPosition: Int = if (fragmentPages.contains(Page.PUBLISHING)) {
    // Collaboration is only ever at 2, so a positive value means it is present and pushes
    // Publishing to 3.
    if (collaborationPosition > 0) {
      3
    } else {
      2
    }
  } else {
    -1
  }

  /**
   * A new fragment is built on each call; the pager decides when to ask for one.
   */
  override fun getItem(position: Int): Fragment {
    return fragmentPages[position].getFragment()
  }

  override fun getCount(): Int = fragmentPages.size

  /**
   * Positions are 2 or more when present and -1 when absent, so a positive check suffices.
   */
  fun hasCollaborationPage(): Boolean = collaborationPosition > 0

  fun hasPublishingPage(): Boolean = publishingPosition > 0

  fun getPageFromIndex(index: Int): Page {
    return when (index) {
      0 -> Page.INBOX
      1 -> Page.TASKS
      // Index 2 is Collaboration when that page exists, otherwise Publishing moves up into it.
      2 -> if (hasCollaborationPage()) Page.COLLABORATION else Page.PUBLISHING
      3 -> Page.PUBLISHING
      else -> Page.INBOX
    }
  }
}
