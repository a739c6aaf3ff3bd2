/*
 * Turns a nullable boolean flow into a flow of settings states lazily: each call to collect starts
 * a fresh collection of upstream and converts values one at a time.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data

import com.nordetia.android.legacy.settings.repository.SettingsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps an on/off flag to the all-on or all-off state; a missing flag stays null.
class PublishingActivitiesNotificationsRepoImplSpecialInlinedMapClosure3(
    private val upstream: Flow<Boolean?>
) : Flow<SettingsRepository.State?> {

    override suspend fun collect(collector: FlowCollector<SettingsRepository.State?>) {
        upstream.collect { enabled ->
            val state: SettingsRepository.State? = if (enabled != null) {
                if (enabled) SettingsRepository.State.AllOn else SettingsRepository.State.AllOff
            } else {
                null
            }
            // Null is emitted rather than skipped, so downstream sees every upstream value.
            collector.emit(state)
        }
    }
}
