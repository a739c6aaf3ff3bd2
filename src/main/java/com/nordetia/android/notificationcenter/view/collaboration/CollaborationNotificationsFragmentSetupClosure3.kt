/*
 * Forwards a clicked notification entity to the view model's click handler and can stand in for
 * any (NotificationEntity) -> Unit callback.
 */
package com.nordetia.android.notificationcenter.view.collaboration

import com.nordetia.android.notificationcenter.data.NotificationEntity
import com.nordetia.android.notificationcenter.viewmodel.NotificationsViewModel

internal class CollaborationNotificationsFragmentSetupClosure3(
    private val model: NotificationsViewModel
) : (NotificationEntity) -> Unit {

    override fun invoke(notification: NotificationEntity) {
        model.onNotificationClicked(notification)
    }
}
