/*
 * Links the inbox rule settings screen to the repository. It exposes the repository's rules
 * LiveData unchanged, forwards switch changes to the repository's toggleInboxRule, and sends the
 * toolbar title as a UI event.
 */
package com.nordetia.android.settings.notificationpreferences.rulealerts.viewmanager

import androidx.lifecycle.LiveData
import com.nordetia.android.R
import com.nordetia.android.common.livedata.SingleLiveEvent
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository.InboxRulesData
import com.nordetia.android.settings.view.SettingsUIEvents
import com.nordetia.android.settings.view.SettingsUIEvents.SetToolbarTitle

/**
 * Handles data and action management for inbox rules in settings.
 */
class InboxRulesViewManager constructor(
    inboxNetworksRepository: InboxNetworkNotificationsRepository,
    private val _uiEventsLiveData: SingleLiveEvent<SettingsUIEvents>
) {
    val inboxRulesNotifications: LiveData<InboxRulesData> = inboxNetworksRepository.inboxRulesNotifications
    /**
     * The bound reference fixes the repository passed to the constructor as the receiver of every
     * toggle.
     */
    val onInboxRuleToggled: (id: Int, isEnabled: Boolean) -> Unit = inboxNetworksRepository::toggleInboxRule


    fun setupToolbarTitle() {
         // Emits the title through the shared UI event stream instead of setting the toolbar
         // directly.
         _uiEventsLiveData.value = SetToolbarTitle(R.string.message_rule_alerts)
    }


}
