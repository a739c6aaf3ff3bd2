/*
 * Carries the new selection state for a partial rebind of the Completed row.
 */
package com.nordetia.android.publishing.notifications.filter.view.general.digest.recyclerview

sealed class ReminderFilterDigestChangePayload {
    data class CompletedData(
        val isSelected: Boolean
    ) : ReminderFilterDigestChangePayload()
}
