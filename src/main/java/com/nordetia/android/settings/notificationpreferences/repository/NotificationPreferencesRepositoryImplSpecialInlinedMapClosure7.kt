/*
 * Wraps a NotificationSettings flow as a flow of SettingsRepository.State, using
 * NotificationPreferencesRepositoryImplMap7Collector to condense the three publishing toggles.
 */
package com.nordetia.android.settings.notificationpreferences.repository

import com.nordetia.android.settings.repository.SettingsRepository
import com.nordetia.android.settings.repository.model.NotificationSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationPreferencesRepositoryImplSpecialInlinedMapClosure7(
    private val unsafeTransform: Flow<NotificationSettings?>
) : Flow<SettingsRepository.State?> {
    override suspend fun collect(collector: FlowCollector<SettingsRepository.State?>) {
        // Every call to collect starts a new collection of unsafeTransform, and values reach the
        // collector only through the mapping collector.
        unsafeTransform.collect(NotificationPreferencesRepositoryImplMap7Collector(collector, this))
    }
}
