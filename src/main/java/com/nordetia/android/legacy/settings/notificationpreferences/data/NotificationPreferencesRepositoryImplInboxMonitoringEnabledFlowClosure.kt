/*
 * Reduces three nullable states to whether inbox monitoring has any state. The result is true when
 * at least one argument is non-null.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data

import com.nordetia.android.legacy.settings.repository.SettingsRepository

internal class NotificationPreferencesRepositoryImplInboxMonitoringEnabledFlowClosure : suspend (SettingsRepository.State?, SettingsRepository.State?, SettingsRepository.State?) -> Boolean {
    override suspend fun invoke(yammerState: SettingsRepository.State?, sproutLeadsState: SettingsRepository.State?, instagramCommentsState: SettingsRepository.State?): Boolean {
        // For example (null, null, X) gives true, while three nulls give false.
        return yammerState != null ||
                sproutLeadsState != null ||
                instagramCommentsState != null
    }
}
