/*
 * Reports inbox monitoring as enabled when at least one of the three step states is present,
 * whatever that state's value is.
 */
package com.nordetia.android.settings.notificationpreferences.repository

import com.nordetia.android.settings.repository.SettingsRepository

internal class NotificationPreferencesRepositoryImplInboxMonitoringEnabledFlowClosure :
    suspend (SettingsRepository.State?, SettingsRepository.State?, SettingsRepository.State?) -> Boolean {
    override suspend fun invoke(
        inboxAllStepState: SettingsRepository.State?,
        inboxHiddenStepState: SettingsRepository.State?,
        requiredMentionsStepState: SettingsRepository.State?
    ): Boolean {
        // Only null counts as absent, so even a single AllOff state gives true; false needs all
        // three to be null.
        return inboxAllStepState != null || inboxHiddenStepState != null || requiredMentionsStepState != null
    }
}
