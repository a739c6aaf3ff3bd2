/*
 * Bundles three inbox-monitoring states into one list so each combine step produces a single
 * value.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data

import com.nordetia.android.legacy.settings.repository.SettingsRepository

internal class NotificationPreferencesRepositoryImplInboxMonitoringStateFlowClosure : suspend (SettingsRepository.State?, SettingsRepository.State?, SettingsRepository.State?) -> List<SettingsRepository.State?> {
    override suspend fun invoke(yammerState: SettingsRepository.State?, sproutLeadsState: SettingsRepository.State?, instagramCommentsState: SettingsRepository.State?): List<SettingsRepository.State?> {
        // The order is fixed as yammerState, sproutLeadsState, instagramCommentsState. Nulls are
        // kept, so each list has three entries at stable positions.
        return listOf(
            yammerState,
            sproutLeadsState,
            instagramCommentsState,
        )
    }
}
