/*
 * No-argument function object that calls the held fragment's onMarkAllAsReadClicked each time it
 * is invoked.
 */
package com.nordetia.android.notificationcenter.ui.tasks

internal class TasksNotificationFragmentSetupTaskMessagesClosure5(
    private val fragment: TasksNotificationFragment
) : () -> Unit {
    override fun invoke() {
        fragment.onMarkAllAsReadClicked()
    }
}
