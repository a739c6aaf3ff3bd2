/*
 * Tells the adapter's AsyncListDiffer how to match inbox notification setting rows between two
 * versions of the list. A row keeps its identity only when the old and new items are the same
 * network subtype and share a network id. Matched rows are then compared with equals, and any pair
 * that differs reports a fixed payload.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.view

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository

class InboxNetworkDiffUtil : DiffUtil.ItemCallback<InboxNetworkNotificationsRepository.InboxSettingsData>() {

    /**
     * Relies on the subtypes' equals, so a matched row is rebound whenever equals reports a
     * difference between versions.
     */
    override fun areContentsTheSame(oldItem: InboxNetworkNotificationsRepository.InboxSettingsData, newItem: InboxNetworkNotificationsRepository.InboxSettingsData) = (oldItem == newItem)

    /**
     * Two items of different subtypes fall to else even when their ids are equal, for example
     * FacebookData against GmbData. Such a pair is treated as one removal plus one insertion, not
     * as a move or an update.
     */
    override fun areItemsTheSame(oldItem: InboxNetworkNotificationsRepository.InboxSettingsData, newItem: InboxNetworkNotificationsRepository.InboxSettingsData): Boolean = when {
        oldItem is InboxNetworkNotificationsRepository.InboxSettingsData.FacebookData && newItem is InboxNetworkNotificationsRepository.InboxSettingsData.FacebookData -> oldItem.network.id == newItem.network.id
        oldItem is InboxNetworkNotificationsRepository.InboxSettingsData.GmbData && newItem is InboxNetworkNotificationsRepository.InboxSettingsData.GmbData -> oldItem.network.id == newItem.network.id
        oldItem is InboxNetworkNotificationsRepository.InboxSettingsData.TripadvisorData && newItem is InboxNetworkNotificationsRepository.InboxSettingsData.TripadvisorData -> oldItem.network.id == newItem.network.id
        oldItem is InboxNetworkNotificationsRepository.InboxSettingsData.InstagramData && newItem is InboxNetworkNotificationsRepository.InboxSettingsData.InstagramData -> oldItem.network.id == newItem.network.id
        oldItem is InboxNetworkNotificationsRepository.InboxSettingsData.LinkedInData && newItem is InboxNetworkNotificationsRepository.InboxSettingsData.LinkedInData -> oldItem.network.id == newItem.network.id
        oldItem is InboxNetworkNotificationsRepository.InboxSettingsData.TwitterData && newItem is InboxNetworkNotificationsRepository.InboxSettingsData.TwitterData -> oldItem.network.id == newItem.network.id
        else -> false
    }

    /**
     * A non-null payload is returned for each changed pair. The adapter overrides only the
     * two-argument onBindViewHolder, so the value is never read. Its presence lets the default
     * item animator rebind the existing holder instead of cross-fading in a second one.
     */
    override fun getChangePayload(oldItem: InboxNetworkNotificationsRepository.InboxSettingsData, newItem: InboxNetworkNotificationsRepository.InboxSettingsData): Any? = -1

}
