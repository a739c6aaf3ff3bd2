/*
 * Passes a click on a publishing notification on to the view model's onNotificationClicked, with
 * the NotificationEntity unchanged.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.notificationcenter.data.model.NotificationEntity

internal class NotificationCenterViewModelPublishingNotificationsStateFlowClosure1x1(
    private val viewModel: NotificationCenterViewModel,
) : (NotificationEntity) -> Unit {
    override fun invoke(notification: NotificationEntity) {
        viewModel.onNotificationClicked(notification)
    }
}
