/*
 * Tab-selection callback that holds one RecyclerView. When the selected page is COLLABORATION, it
 * jumps the list to position 0. A null page or any other page leaves the list where it is.
 */
package com.nordetia.android.notificationcenter.ui.collaboration

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.notificationcenter.ui.NotificationsViewPagerAdapter

internal class CollaborationNotificationsFragmentSetupTabClickListenerClosure(
    private val recyclerView: RecyclerView
) : (NotificationsViewPagerAdapter.Page?) -> Unit {
    override fun invoke(selectedPage: NotificationsViewPagerAdapter.Page?) {
        if (selectedPage == NotificationsViewPagerAdapter.Page.COLLABORATION) {
            recyclerView.scrollToPosition(0)
        }
    }
}
