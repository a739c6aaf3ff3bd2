/*
 * Tells DiffUtil how status rows compare: rows match by status and contents by selection, and a
 * change yields a StatusData payload holding the new item.
 */
package com.nordetia.android.publishing.notifications.filter.view.status.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.publishing.notifications.filter.view.status.ReminderFilterStatusUIData
import javax.inject.Inject

class ReminderFilterStatusItemCallback @Inject constructor() : DiffUtil.ItemCallback<ReminderFilterStatusUIData>() {

    /**
     * Any pair that is not two StatusItems never matches, so such rows are removed and inserted
     * rather than updated.
     */
    override fun areItemsTheSame(
        oldItem: ReminderFilterStatusUIData,
        newItem: ReminderFilterStatusUIData
    ): Boolean =
        oldItem is ReminderFilterStatusUIData.StatusItem && newItem is ReminderFilterStatusUIData.StatusItem
            && oldItem.status == newItem.status

    /**
     * The title derives from status, which already matched, so only the selection needs comparing.
     */
    override fun areContentsTheSame(
        oldItem: ReminderFilterStatusUIData,
        newItem: ReminderFilterStatusUIData
    ): Boolean =
        oldItem is ReminderFilterStatusUIData.StatusItem && newItem is ReminderFilterStatusUIData.StatusItem
            && oldItem.isSelected == newItem.isSelected

    /**
     * A null payload makes the adapter do a full bind.
     */
    override fun getChangePayload(
        oldItem: ReminderFilterStatusUIData,
        newItem: ReminderFilterStatusUIData
    ) = if (oldItem is ReminderFilterStatusUIData.StatusItem && newItem is ReminderFilterStatusUIData.StatusItem) {
        ReminderFilterStatusChangePayload.StatusData(newItem)
    } else {
        null
    }
}
