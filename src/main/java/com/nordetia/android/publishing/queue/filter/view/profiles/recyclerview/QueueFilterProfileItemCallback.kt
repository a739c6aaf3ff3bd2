/*
 * Tells the list diff which profile rows are the same item and whether a matched row must be
 * rebound. Rows of different kinds never match. Dividers always match each other, headers match by
 * title resource, and networks match by network id.
 */
package com.nordetia.android.publishing.queue.filter.view.profiles.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.publishing.queue.filter.view.profiles.QueueFilterProfileUIData

import javax.inject.Inject

class QueueFilterProfileItemCallback @Inject constructor() :
    DiffUtil.ItemCallback<QueueFilterProfileUIData>() {
    override fun areItemsTheSame(
        oldItem: QueueFilterProfileUIData,
        newItem: QueueFilterProfileUIData
    ): Boolean {
        return if (oldItem is QueueFilterProfileUIData.Divider && newItem is QueueFilterProfileUIData.Divider) {
            true
        } else if (oldItem is QueueFilterProfileUIData.HeaderData && newItem is QueueFilterProfileUIData.HeaderData) {
            oldItem.headerResId == newItem.headerResId
        } else oldItem is QueueFilterProfileUIData.NetworkData && newItem is QueueFilterProfileUIData.NetworkData && oldItem.network.id == newItem.network.id
    }

    override fun areContentsTheSame(
        oldItem: QueueFilterProfileUIData,
        newItem: QueueFilterProfileUIData
    ): Boolean {
        return if (oldItem is QueueFilterProfileUIData.Divider && newItem is QueueFilterProfileUIData.Divider) {
            true
        } else if (oldItem is QueueFilterProfileUIData.HeaderData && newItem is QueueFilterProfileUIData.HeaderData) {
            // Headers with the same headerResId count as unchanged, so a new iconResId alone does
            // not trigger a rebind.
            true
        } else if (oldItem is QueueFilterProfileUIData.NetworkData && newItem is QueueFilterProfileUIData.NetworkData) {
            // Only the selection flag is compared, so other NetworkDTO fields changing under the
            // same id are not reported as a content change.
            oldItem.isSelected == newItem.isSelected
        } else false
    }
}
