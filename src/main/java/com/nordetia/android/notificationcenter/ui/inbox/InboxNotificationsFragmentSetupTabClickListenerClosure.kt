/*
 * A tab-click callback that scrolls the list back to its top when the clicked page is the inbox.
 * Any other page, or null, leaves the list where it is.
 */
package com.nordetia.android.notificationcenter.ui.inbox

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.notificationcenter.ui.NotificationsViewPagerAdapter

internal class InboxNotificationsFragmentSetupTabClickListenerClosure(private val recyclerView: RecyclerView) :
    (NotificationsViewPagerAdapter.Page?) -> Unit {

    override fun invoke(page: NotificationsViewPagerAdapter.Page?) {
        if (page === NotificationsViewPagerAdapter.Page.INBOX) {
            recyclerView.scrollToPosition(0)
        }
    }
}
