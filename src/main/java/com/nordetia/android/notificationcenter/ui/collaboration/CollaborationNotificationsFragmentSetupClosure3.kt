/*
 * Function object that takes a NotificationEntity and passes it unchanged to the fragment's
 * onNotificationClicked. It holds the fragment and no other state.
 */
package com.nordetia.android.notificationcenter.ui.collaboration

import com.nordetia.android.notificationcenter.data.model.NotificationEntity

internal class CollaborationNotificationsFragmentSetupClosure3(
    private val fragment: CollaborationNotificationsFragment
) : (NotificationEntity) -> Unit {
    override fun invoke(notification: NotificationEntity) {
        fragment.onNotificationClicked(notification)
    }
}
