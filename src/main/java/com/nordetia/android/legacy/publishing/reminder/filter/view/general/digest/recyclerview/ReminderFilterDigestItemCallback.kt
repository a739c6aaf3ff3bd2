/*
 * Tells RecyclerView's DiffUtil how two lists of digest rows on the filter screen line up and what
 * to redraw. Rows are first matched as the same item, by type and, for keyed rows, by status or
 * network. Matched rows are then checked for changed content. Rows that match but have changed
 * content get a small payload, so the adapter can update them in place.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.view.general.digest.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.legacy.publishing.reminder.filter.view.general.digest.ReminderFilterDigestUIData

import javax.inject.Inject

class ReminderFilterDigestItemCallback @Inject constructor() : DiffUtil.ItemCallback<ReminderFilterDigestUIData>() {
    /**
     * Completed, AuthorsData, Header and Divider match on type alone, so any two rows of one of
     * these types count as one item. StatusItem and NetworkItem are keyed by their status or
     * network, and rows of differing types never match.
     */
    override fun areItemsTheSame(
        oldItem: ReminderFilterDigestUIData, newItem: ReminderFilterDigestUIData
    ) = when {
        oldItem is ReminderFilterDigestUIData.Completed && newItem is ReminderFilterDigestUIData.Completed -> true
        oldItem is ReminderFilterDigestUIData.AuthorsData && newItem is ReminderFilterDigestUIData.AuthorsData -> true
        oldItem is ReminderFilterDigestUIData.Header && newItem is ReminderFilterDigestUIData.Header -> true
        oldItem is ReminderFilterDigestUIData.Divider && newItem is ReminderFilterDigestUIData.Divider -> true
        oldItem is ReminderFilterDigestUIData.StatusItem && newItem is ReminderFilterDigestUIData.StatusItem -> oldItem.status == newItem.status
        oldItem is ReminderFilterDigestUIData.NetworkItem && newItem is ReminderFilterDigestUIData.NetworkItem -> oldItem.network == newItem.network
        else -> false
    }

    override fun areContentsTheSame(
        oldItem: ReminderFilterDigestUIData, newItem: ReminderFilterDigestUIData
    ): Boolean = when {
        // Only one field per type is compared. For example, a StatusItem with the same status
        // whose isSelected goes from false to true is the same item with new content, so DiffUtil
        // asks getChangePayload for it.
        oldItem is ReminderFilterDigestUIData.Completed && newItem is ReminderFilterDigestUIData.Completed -> oldItem.isSelected == newItem.isSelected
        oldItem is ReminderFilterDigestUIData.AuthorsData && newItem is ReminderFilterDigestUIData.AuthorsData -> oldItem.subTitle == newItem.subTitle
        oldItem is ReminderFilterDigestUIData.StatusItem && newItem is ReminderFilterDigestUIData.StatusItem -> oldItem.isSelected == newItem.isSelected
        oldItem is ReminderFilterDigestUIData.NetworkItem && newItem is ReminderFilterDigestUIData.NetworkItem -> oldItem.isSelected == newItem.isSelected
        oldItem is ReminderFilterDigestUIData.Header && newItem is ReminderFilterDigestUIData.Header -> oldItem.title == newItem.title
        // A matched divider never counts as changed, so it is never rebound.
        oldItem is ReminderFilterDigestUIData.Divider && newItem is ReminderFilterDigestUIData.Divider -> true
        else -> false
    }

    /**
     * DiffUtil calls this only for pairs that matched as items but not as contents. AuthorsData
     * falls through to null, so a changed subTitle means a full rebind of that row.
     */
    override fun getChangePayload(
        oldItem: ReminderFilterDigestUIData, newItem: ReminderFilterDigestUIData
    ): Any? = when {
        // Completed carries just the new isSelected flag, while the other payloads wrap the whole
        // new item.
        oldItem is ReminderFilterDigestUIData.Completed && newItem is ReminderFilterDigestUIData.Completed -> ReminderFilterDigestChangePayload.CompletedData(
            newItem.isSelected
        )
        oldItem is ReminderFilterDigestUIData.StatusItem && newItem is ReminderFilterDigestUIData.StatusItem -> ReminderFilterDigestChangePayload.StatusData(
            newItem
        )
        oldItem is ReminderFilterDigestUIData.NetworkItem && newItem is ReminderFilterDigestUIData.NetworkItem -> ReminderFilterDigestChangePayload.NetworkData(
            newItem
        )
        oldItem is ReminderFilterDigestUIData.Header && newItem is ReminderFilterDigestUIData.Header -> ReminderFilterDigestChangePayload.HeaderData(
            newItem
        )
        else -> null
    }
}
