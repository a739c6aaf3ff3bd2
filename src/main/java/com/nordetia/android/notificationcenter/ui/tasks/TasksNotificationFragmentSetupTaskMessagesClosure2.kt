/*
 * Function object that passes each notification it receives to the held fragment's
 * onNotificationClicked, so it can serve wherever a (NotificationEntity) -> Unit is expected.
 */
package com.nordetia.android.notificationcenter.ui.tasks

import com.nordetia.android.notificationcenter.data.model.NotificationEntity

internal class TasksNotificationFragmentSetupTaskMessagesClosure2(
    private val fragment: TasksNotificationFragment
) : (NotificationEntity) -> Unit {
    override fun invoke(notification: NotificationEntity) {
        fragment.onNotificationClicked(notification)
    }
}
