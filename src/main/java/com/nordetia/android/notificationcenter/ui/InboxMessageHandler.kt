/*
 * Opens the inbox message detail screen with the wrapper's message when an inbox-message Resource
 * succeeds.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.core.Resource
import com.nordetia.android.legacy.publishing.util.Status
import com.nordetia.android.notificationcenter.data.NotificationsRepository

internal class InboxMessageHandler(private val activity: NotificationCenterActivityUpdated) :
    Function1<Resource<NotificationsRepository.InboxMessageWrapper>, Unit> {
    override fun invoke(resource: Resource<NotificationsRepository.InboxMessageWrapper>) {
        when (resource.status) {
            Status.SUCCESS -> {
                // A SUCCESS resource with null data opens nothing, and every other status falls to
                // the empty else branch.
                resource.data?.let {
                    activity.openInboxMessageDetail(it.message)
                }
            }

            else -> {
            }
        }
    }
}
