/*
 * Tells the adapter's list differ when two rows are the same inbox view (matching id) and when a
 * row needs rebinding (data not equal).
 */
package com.nordetia.android.settings.notificationpreferences.spikealerts.view

import androidx.recyclerview.widget.DiffUtil.ItemCallback
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository.InboxSettingsData.InboxViewsData.InboxViewData

/**
 * Diff util for [SpikeAlertsAdapter]
 */
class SpikeAlertDiffUtil : ItemCallback<InboxViewData>() {

    override fun areItemsTheSame(oldItem: InboxViewData, newItem: InboxViewData): Boolean {
        return oldItem.inboxView.id == newItem.inboxView.id
    }

    override fun areContentsTheSame(oldItem: InboxViewData, newItem: InboxViewData): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: InboxViewData, newItem: InboxViewData): Any? {
        // Any non-null payload lets RecyclerView's default item animator rebind the same holder in
        // place instead of cross-fading in a new one.
        return -1
    }
}
