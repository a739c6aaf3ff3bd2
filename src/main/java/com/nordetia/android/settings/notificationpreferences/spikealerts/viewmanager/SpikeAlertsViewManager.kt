/*
 * Bridges the spike alerts settings screen to the inbox network notifications repository: the
 * screen observes the repository's spike-alert data and sends per-network toggles back to it. The
 * toolbar title is set by posting a one-time UI event on the shared settings event stream.
 */
package com.nordetia.android.settings.notificationpreferences.spikealerts.viewmanager

import androidx.lifecycle.LiveData
import com.nordetia.android.R
import com.nordetia.android.common.livedata.SingleLiveEvent
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository
import com.nordetia.android.settings.view.SettingsUIEvents

class SpikeAlertsViewManager(
    inboxNetworksRepository: InboxNetworkNotificationsRepository,
    private val _uiEventsLiveData: SingleLiveEvent<SettingsUIEvents>
) {

    val inboxSpikeAlertNotifications: LiveData<InboxNetworkNotificationsRepository.InboxSettingsData.InboxViewsData> =
        inboxNetworksRepository.spikeAlertNotifications

    /**
     * A function value that can be passed straight on as a callback; each call forwards the
     * network id and the new on/off state to the repository unchanged.
     */
    val onSpikeAlertToggled: (Int, Boolean) -> Unit = { networkId: Int, isEnabled: Boolean ->
        inboxNetworksRepository.toggleSpikeAlert(networkId, isEnabled)
    }

    fun setupToolbarTitle() = _uiEventsLiveData.setValue(
        SettingsUIEvents.SetToolbarTitle(R.string.message_spike_alerts)
    )

}
