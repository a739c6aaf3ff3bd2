/*
 * Condenses the three publishing success toggles of each NotificationSettings value into one
 * SettingsRepository.State and passes it on to unsafeFlow. Each input produces exactly one
 * emission.
 */
package com.nordetia.android.settings.notificationpreferences.repository

import com.nordetia.android.settings.repository.SettingsRepository
import com.nordetia.android.settings.repository.model.NotificationSettings
import kotlinx.coroutines.flow.FlowCollector

class NotificationPreferencesRepositoryImplMap7Collector(
    private val unsafeFlow: FlowCollector<SettingsRepository.State?>,
    private val outer: NotificationPreferencesRepositoryImplSpecialInlinedMapClosure7
) : FlowCollector<NotificationSettings?> {
    override suspend fun emit(value: NotificationSettings?) {
        // The safe call lets null settings and settings without publishingSettings both fall
        // through to a null emission.
        val publishingSettings = value?.publishingSettings
        unsafeFlow.emit(
            if (value != null && publishingSettings != null) {
                // All three toggles must be true to count as all-on. For example, scheduled true,
                // queued false and sent true is neither all-on nor all-off.
                val areAllOn = publishingSettings.receivePostScheduledSuccess && publishingSettings.receivePostQueuedSuccess && publishingSettings.receivePostSentSuccess
                val areAllOff = !publishingSettings.receivePostScheduledSuccess && !publishingSettings.receivePostQueuedSuccess && !publishingSettings.receivePostSentSuccess
                // All-on is checked before all-off. The two can never both hold, so any mix of
                // toggles ends in SomeOn.
                if (areAllOn) {
                    SettingsRepository.State.AllOn
                } else if (areAllOff) {
                    SettingsRepository.State.AllOff
                } else {
                    SettingsRepository.State.SomeOn
                }
            } else {
                null
            }
        )
    }
}
