/*
 * Wraps a Boolean flow as a flow of SettingsRepository.State, with each value mapped by
 * NotificationPreferencesRepositoryImplMap6Collector.
 */
package com.nordetia.android.settings.notificationpreferences.repository

import com.nordetia.android.settings.repository.SettingsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationPreferencesRepositoryImplSpecialInlinedMapClosure6(
    private val unsafeTransform: Flow<Boolean?>
) : Flow<SettingsRepository.State?> {
    override suspend fun collect(collector: FlowCollector<SettingsRepository.State?>) {
        // Every call to collect starts a new collection of unsafeTransform, so each collector gets
        // its own upstream run.
        unsafeTransform.collect(NotificationPreferencesRepositoryImplMap6Collector(collector, this))
    }
}
