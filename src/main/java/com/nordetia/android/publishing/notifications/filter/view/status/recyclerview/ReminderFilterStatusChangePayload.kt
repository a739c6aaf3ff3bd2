/*
 * Carries the new StatusItem from the diff callback to the adapter's partial rebind, which reads
 * its selection and status.
 */
package com.nordetia.android.publishing.notifications.filter.view.status.recyclerview

import com.nordetia.android.publishing.notifications.filter.view.status.ReminderFilterStatusUIData

sealed class ReminderFilterStatusChangePayload {
    data class StatusData(val data: ReminderFilterStatusUIData.StatusItem) : ReminderFilterStatusChangePayload()
}
