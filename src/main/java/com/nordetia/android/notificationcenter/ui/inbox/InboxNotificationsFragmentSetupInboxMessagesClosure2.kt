/*
 * A function object that forwards each notification passed to it to the fragment's
 * onNotificationClicked handler.
 */
package com.nordetia.android.notificationcenter.ui.inbox

import com.nordetia.android.notificationcenter.data.model.NotificationEntity

internal class InboxNotificationsFragmentSetupInboxMessagesClosure2(private val fragment: InboxNotificationsFragment) :
    (NotificationEntity) -> Unit {

    override fun invoke(notification: NotificationEntity) {
        fragment.onNotificationClicked(notification)
    }
}
