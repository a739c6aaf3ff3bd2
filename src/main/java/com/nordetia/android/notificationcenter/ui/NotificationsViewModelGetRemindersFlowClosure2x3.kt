/*
 * Chooses what goes between two neighbouring reminder states: a reminders-titled header when there
 * is no previous state but a next one exists.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.R
import com.nordetia.android.legacy.publishing.reminder.messagelist.view.adapter.ReminderViewState

internal class NotificationsViewModelGetRemindersFlowClosure2x3 :
    suspend (ReminderViewState?, ReminderViewState?) -> ReminderViewState? {

    override suspend fun invoke(
        firstState: ReminderViewState?,
        secondState: ReminderViewState?
    ): ReminderViewState? {
        // insert the reminders header before the first item
        return if (firstState == null && secondState != null) {
            ReminderViewState.HeaderItem(
                R.string.reminders_title
            )
        } else {
            // Both null, both present, or only the first present all yield null, so no separator.
            null
        }
    }
}
