/*
 * Paging filter predicate that drops Error states and reminder items whose status is SHARED; any
 * other state type is kept, since its null status differs from SHARED.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.legacy.models.reminders.StatusType
import com.nordetia.android.legacy.publishing.reminder.messagelist.view.adapter.ReminderViewState

internal class ReminderNotSharedFilter : suspend (ReminderViewState) -> Boolean {

    override suspend fun invoke(state: ReminderViewState): Boolean {
        return when (state) {
            is ReminderViewState.Error -> false
            else -> (state as? ReminderViewState.ReminderItem)?.status != StatusType.SHARED
        }
    }

}
