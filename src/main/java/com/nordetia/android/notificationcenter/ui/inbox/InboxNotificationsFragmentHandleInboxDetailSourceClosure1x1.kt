/*
 * Handles each Resource emitted while an inbox message's detail loads. On success it opens the
 * message in the fragment, and while loading it shows the fragment's loading dialog. Every other
 * status is ignored.
 */
package com.nordetia.android.notificationcenter.ui.inbox

import com.nordetia.android.legacy.common.Resource
import com.nordetia.android.legacy.publishing.util.Status
import com.nordetia.android.notificationcenter.data.NotificationsRepository

import java.util.LinkedHashSet

internal class InboxNotificationsFragmentHandleInboxDetailSourceClosure1x1(private val fragment: InboxNotificationsFragment) :
    (Resource<NotificationsRepository.InboxMessageWrapper>) -> Unit {
    override fun invoke(it: Resource<NotificationsRepository.InboxMessageWrapper>) {
        when (it.status) {
            Status.SUCCESS -> {
                val data = it.data!!
                val message = data.message
                // A null groupIds becomes an empty set, so the detail screen always receives a
                // set.
                val groupIds = data.groupIds ?: LinkedHashSet()
                fragment.openInboxMessageDetail(message, groupIds)
            }
            Status.LOADING -> {
                fragment.showLoadingDialog()
            }
            else -> {
            }
        }
    }
}
