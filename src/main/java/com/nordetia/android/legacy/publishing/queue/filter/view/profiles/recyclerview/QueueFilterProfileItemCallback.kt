/*
 * Tells a RecyclerView list diff which queue-filter profile rows are the same row and whether a
 * row must be redrawn; rows can only match when old and new share a subtype.
 */
package com.nordetia.android.legacy.publishing.queue.filter.view.profiles.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.publishing.queue.filter.view.profiles.QueueFilterProfileUIData
import javax.inject.Inject

class QueueFilterProfileItemCallback @Inject constructor(): DiffUtil.ItemCallback<QueueFilterProfileUIData>() {

    override fun areItemsTheSame(
        oldItem: QueueFilterProfileUIData,
        newItem: QueueFilterProfileUIData
    ): Boolean {
        // Dividers always match each other, headers match by headerResId and network rows by
        // network.id, and a pair of different subtypes never matches.
        return (oldItem is QueueFilterProfileUIData.Divider)
                && (newItem is QueueFilterProfileUIData.Divider)
                || if ((oldItem is QueueFilterProfileUIData.HeaderData) && (newItem is QueueFilterProfileUIData.HeaderData)) {
            oldItem.headerResId == newItem.headerResId
        } else (oldItem is QueueFilterProfileUIData.NetworkData) && (newItem is QueueFilterProfileUIData.NetworkData) && oldItem.network.id == newItem.network.id
    }

    override fun areContentsTheSame(
        oldItem: QueueFilterProfileUIData,
        newItem: QueueFilterProfileUIData
    ): Boolean {
        // Any two dividers or any two headers count as unchanged; for network rows only isSelected
        // is compared, so a selection toggle is the only content change detected.
        return (oldItem is QueueFilterProfileUIData.Divider) && (newItem is QueueFilterProfileUIData.Divider)
                || (oldItem is QueueFilterProfileUIData.HeaderData) && (newItem is QueueFilterProfileUIData.HeaderData)
                || (oldItem is QueueFilterProfileUIData.NetworkData)
                && (newItem is QueueFilterProfileUIData.NetworkData)
                && (oldItem.isSelected == newItem.isSelected)
    }
}
