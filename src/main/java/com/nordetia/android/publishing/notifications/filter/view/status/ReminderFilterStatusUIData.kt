/*
 * Models one row of the status list: a reminder status paired with whether it is selected.
 */
package com.nordetia.android.publishing.notifications.filter.view.status

import com.nordetia.android.publishing.notifications.filter.repository.model.ReminderStatus

sealed class ReminderFilterStatusUIData {
    data class StatusItem(
        val status: ReminderStatus,
        val isSelected: Boolean
    ) : ReminderFilterStatusUIData()
}
