package com.nordetia.android.notificationcenter.view.inbox

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.nordetia.android.notificationcenter.data.NotificationEntity

internal class InboxNotificationsFragmentSetupInboxMessagesClosure<T>(private val fragment: InboxNotificationsFragment): Observer<PagedList<NotificationEntity>> {
    /**
     * The empty check runs only after the diff has been applied, so the fragment never sees a
     * stale list.
     */
    override fun onChanged(list: PagedList<NotificationEntity>) {
        // Once the list has been applied, tell the fragment whether it is empty
        fragment.notificationAdapter.submitList(list, { fragment.onPayloadHandled(list.isEmpty())})
    }
}
