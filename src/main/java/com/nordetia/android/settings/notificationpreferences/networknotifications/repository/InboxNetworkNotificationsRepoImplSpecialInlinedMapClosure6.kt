package com.nordetia.android.settings.notificationpreferences.networknotifications.repository

import androidx.arch.core.util.Function

import com.nordetia.android.settings.repository.SettingsRepository

//Object which maps the Brand key words data into State enum values
class InboxNetworkNotificationsRepoImplSpecialInlinedMapClosure6<I, O> : Function<InboxNetworkNotificationsRepository.BrandKeywordsData?, SettingsRepository.State?> {
    /**
     * Returns null when no brand keywords data is present; otherwise passes through its state
     * unchanged.
     */
    override fun apply(data: InboxNetworkNotificationsRepository.BrandKeywordsData?): SettingsRepository.State? {
        return data?.state
    }
}
