/*
 * Describes what changed in a digest row, so the payload bind can refresh the selection without a
 * full rebind. CompletedData carries only the new flag, while StatusData and NetworkData carry the
 * whole item so the click can be rebuilt.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.view.general.digest.recyclerview

import com.nordetia.android.legacy.publishing.reminder.filter.view.general.digest.ReminderFilterDigestUIData

sealed class ReminderFilterDigestChangePayload {
    data class HeaderData(val data: ReminderFilterDigestUIData.Header) :
        ReminderFilterDigestChangePayload()

    data class CompletedData(val isSelected: Boolean) : ReminderFilterDigestChangePayload()
    data class StatusData(val data: ReminderFilterDigestUIData.StatusItem) :
        ReminderFilterDigestChangePayload()

    data class NetworkData(val data: ReminderFilterDigestUIData.NetworkItem) :
        ReminderFilterDigestChangePayload()
}
