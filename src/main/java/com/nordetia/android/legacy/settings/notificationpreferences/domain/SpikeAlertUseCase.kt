/*
 * Does for spike alerts what the rule use case does for inbox rules. The repository's
 * spikeAlertNotifications LiveData goes through asFlow and SpikeViewStateFlow to become a plain
 * list of InboxViewData, and toggles go back to the repository by view id.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import androidx.lifecycle.asFlow
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Responsible for the inbox view spike alert configuration
 */
class SpikeAlertUseCase @Inject constructor(
    private val inboxNetworksRepository: InboxNetworkNotificationsRepository
) {
    /**
     * The view data is not mapped to a UI model, so the public flow exposes the repository's
     * InboxViewData type directly.
     */
    private val _inboxSpikeAlertsViewState: Flow<List<InboxNetworkNotificationsRepository.InboxSettingsData.InboxViewsData.InboxViewData>> =
        SpikeViewStateFlow(inboxNetworksRepository.spikeAlertNotifications.asFlow())
    val inboxSpikeAlertsViewState: Flow<List<InboxNetworkNotificationsRepository.InboxSettingsData.InboxViewsData.InboxViewData>>

    init {
        inboxSpikeAlertsViewState = _inboxSpikeAlertsViewState
    }

    /**
     * This method emits nothing itself; a new state can only appear through
     * spikeAlertNotifications.
     */
    fun onSpikeAlertToggled(inboxViewId: Int, isEnabled: Boolean) {
        inboxNetworksRepository.toggleSpikeAlert(inboxViewId, isEnabled)
    }
}
