package com.nordetia.android.settings.notificationpreferences.repository

import com.nordetia.android.settings.repository.SettingsRepository
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a nullable Boolean to a State; SomeOn is never produced here.
 */
class NotificationPreferencesRepositoryImplMap8Collector(
    private val unsafeFlow: FlowCollector<SettingsRepository.State?>,
    private val outer: NotificationPreferencesRepositoryImplSpecialInlinedMapClosure8
) : FlowCollector<Boolean?> {
    // A single toggle maps to all-on or all-off; a missing value stays null.
    override suspend fun emit(value: Boolean?) {
        unsafeFlow.emit(
            if (value != null) {
                // True gives AllOn and false gives AllOff.
                if (value) SettingsRepository.State.AllOn else SettingsRepository.State.AllOff
            } else {
                // Null passes through, so downstream can tell an absent value apart from off.
                null
            }
        )
    }
}
