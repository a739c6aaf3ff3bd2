/*
 * Function object that scrolls the held RecyclerView back to its first item when it is given the
 * tasks page; any other page leaves the list untouched.
 */
package com.nordetia.android.notificationcenter.ui.tasks

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.notificationcenter.ui.NotificationsViewPagerAdapter

internal class TasksNotificationFragmentSetupTabClickListenerClosure(
    private val recyclerView: RecyclerView
) : (NotificationsViewPagerAdapter.Page) -> Unit {
    override fun invoke(page: NotificationsViewPagerAdapter.Page) {
        if (page == NotificationsViewPagerAdapter.Page.TASKS) {
            recyclerView.scrollToPosition(0)
        }
    }
}
