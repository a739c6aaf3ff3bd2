/*
 * Tells the adapter's list differ how reminder digest entries match and change, treating each
 * entry's class as its identity and producing a selection-only payload for the Completed entry.
 */
package com.nordetia.android.publishing.notifications.filter.view.general.digest.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.publishing.notifications.filter.view.general.digest.ReminderFilterDigestUIData
import javax.inject.Inject

class ReminderFilterDigestItemCallback @Inject constructor() :
    DiffUtil.ItemCallback<ReminderFilterDigestUIData>() {

    override fun areItemsTheSame(
        oldItem: ReminderFilterDigestUIData,
        newItem: ReminderFilterDigestUIData
    ): Boolean {
        // Two entries are the same item when both are Completed or both are AuthorsData, so each
        // class stands for one row.
        return (oldItem is ReminderFilterDigestUIData.Completed && newItem is ReminderFilterDigestUIData.Completed) ||
                (oldItem is ReminderFilterDigestUIData.AuthorsData && newItem is ReminderFilterDigestUIData.AuthorsData)
    }

    override fun areContentsTheSame(
        oldItem: ReminderFilterDigestUIData,
        newItem: ReminderFilterDigestUIData
    ): Boolean {
        // Only isSelected or subTitle is compared, so a change to any other field counts as
        // unchanged contents.
        return when {
            oldItem is ReminderFilterDigestUIData.Completed && newItem is ReminderFilterDigestUIData.Completed -> {
                oldItem.isSelected == newItem.isSelected
            }
            oldItem is ReminderFilterDigestUIData.AuthorsData && newItem is ReminderFilterDigestUIData.AuthorsData -> {
                oldItem.subTitle == newItem.subTitle
            }
            else -> false
        }
    }

    override fun getChangePayload(
        oldItem: ReminderFilterDigestUIData,
        newItem: ReminderFilterDigestUIData
    ): Any? {
        return when {
            // Example: Completed going from unselected to selected yields CompletedData(true); the
            // null returned for AuthorsData makes the adapter rebind that row with no payload.
            oldItem is ReminderFilterDigestUIData.Completed && newItem is ReminderFilterDigestUIData.Completed -> {
                ReminderFilterDigestChangePayload.CompletedData(newItem.isSelected)
            }
            else -> null
        }
    }
}
