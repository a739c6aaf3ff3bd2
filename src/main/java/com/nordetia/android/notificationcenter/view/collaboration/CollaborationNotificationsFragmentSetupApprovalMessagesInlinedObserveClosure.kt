/*
 * Observes paged notification view states, hands each list to the fragment's adapter and, once the
 * adapter has applied it, tells the fragment whether the list is empty and whether any loaded item
 * is unread.
 */
package com.nordetia.android.notificationcenter.view.collaboration

import androidx.lifecycle.Observer
import androidx.paging.PagedList

class CollaborationNotificationsFragmentSetupApprovalMessagesInlinedObserveClosure<T>(
    private val fragment: CollaborationNotificationsFragment
) : Observer<T> {

    override fun onChanged(o: T) {
        val notifications = o as PagedList<CollaborationNotificationViewState>
        fragment.notificationAdapter.submitList(notifications) {
            val viewStates = notifications.snapshot()
            // An empty snapshot is reported as true, and the unread flag on the header is then
            // left as it was.
            if (viewStates.isEmpty()) {
                fragment.onPayloadHandled(true)
            } else {
                // the snapshot may hold null placeholders
                fragment.optionsHeaderAdapter.setHasUnReadNotifications(viewStates.any { it != null && !it.isRead })
                fragment.onPayloadHandled(false)
            }
        }
    }
}
