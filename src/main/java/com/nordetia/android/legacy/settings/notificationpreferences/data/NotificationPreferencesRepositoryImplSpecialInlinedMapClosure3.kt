/*
 * Maps a nullable Boolean flow to nullable all-on or all-off states, handing each value to
 * NullableAllOnOffStateCollector when collected.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data

import com.nordetia.android.legacy.settings.repository.SettingsRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationPreferencesRepositoryImplSpecialInlinedMapClosure3 (
    private val flow: Flow<Boolean?>
) : Flow<SettingsRepository.State?> {
    override suspend fun collect(collector: FlowCollector<SettingsRepository.State?>) {
        // A null input reaches the collector as null rather than being dropped.
        flow.collect(NullableAllOnOffStateCollector(collector))
    }
}
