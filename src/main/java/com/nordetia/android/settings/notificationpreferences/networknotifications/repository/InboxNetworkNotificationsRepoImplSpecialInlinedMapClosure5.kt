/*
 * Converts inbox views data into its notification state, in the androidx Function form that
 * Transformations.map accepts.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.repository

import androidx.arch.core.util.Function

import com.nordetia.android.settings.repository.SettingsRepository

//Object which maps the Inbox Views data into State enum values
class InboxNetworkNotificationsRepoImplSpecialInlinedMapClosure5<I, O> : Function<InboxNetworkNotificationsRepository.InboxSettingsData.InboxViewsData?, SettingsRepository.State?> {
    override fun apply(data: InboxNetworkNotificationsRepository.InboxSettingsData.InboxViewsData?): SettingsRepository.State? {
        // A null input yields null through the safe call instead of throwing.
        return data?.notificationState
    }
}
