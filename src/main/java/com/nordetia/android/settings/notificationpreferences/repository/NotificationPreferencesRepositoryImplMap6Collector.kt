/*
 * Converts each Boolean emitted upstream into a SettingsRepository.State and passes it on to the
 * downstream collector held in unsafeFlow. Each input produces exactly one emission, in the same
 * order.
 */
package com.nordetia.android.settings.notificationpreferences.repository

import com.nordetia.android.settings.repository.SettingsRepository
import kotlinx.coroutines.flow.FlowCollector

class NotificationPreferencesRepositoryImplMap6Collector(
    private val unsafeFlow: FlowCollector<SettingsRepository.State?>,
    private val outer: NotificationPreferencesRepositoryImplSpecialInlinedMapClosure6
) : FlowCollector<Boolean?> {
    // A single toggle maps to all-on or all-off; a missing value stays null.
    override suspend fun emit(value: Boolean?) {
        // The emit call suspends until the downstream collector has handled the value, so a slow
        // consumer also slows the upstream.
        unsafeFlow.emit(
            if (value != null) {
                if (value) SettingsRepository.State.AllOn else SettingsRepository.State.AllOff
            } else {
                null
            }
        )
    }
}
