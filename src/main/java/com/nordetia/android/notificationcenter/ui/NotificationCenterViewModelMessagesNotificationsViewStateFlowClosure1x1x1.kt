/*
 * Wraps the view model's click handler as a function object, so each clicked NotificationEntity
 * goes straight to onNotificationClicked.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.notificationcenter.data.model.NotificationEntity

internal class NotificationCenterViewModelMessagesNotificationsViewStateFlowClosure1x1x1(
    private val viewModel: NotificationCenterViewModel,
) : (NotificationEntity) -> Unit {
    override fun invoke(notification: NotificationEntity) {
        viewModel.onNotificationClicked(notification)
    }
}
