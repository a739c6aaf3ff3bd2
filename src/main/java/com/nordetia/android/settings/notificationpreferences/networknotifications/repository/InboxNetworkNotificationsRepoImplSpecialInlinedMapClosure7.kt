package com.nordetia.android.settings.notificationpreferences.networknotifications.repository

import androidx.arch.core.util.Function

import com.nordetia.android.settings.repository.SettingsRepository

//Object which maps the Inbox Rules data into State enum values
class InboxNetworkNotificationsRepoImplSpecialInlinedMapClosure7<I, O> : Function<InboxNetworkNotificationsRepository.InboxRulesData?, SettingsRepository.State?> {
    /**
     * Returns null when no inbox rules data is present; otherwise passes through its state
     * unchanged.
     */
    override fun apply(data: InboxNetworkNotificationsRepository.InboxRulesData?): SettingsRepository.State? {
        return data?.state
    }
}
