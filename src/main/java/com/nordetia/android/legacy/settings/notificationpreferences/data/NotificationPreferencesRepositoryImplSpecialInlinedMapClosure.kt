/*
 * Presents a Boolean flow as a flow of all-on or all-off states, and nothing runs until collect is
 * called.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data

import com.nordetia.android.legacy.settings.repository.SettingsRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationPreferencesRepositoryImplSpecialInlinedMapClosure (
    private val flow: Flow<Boolean>
) : Flow<SettingsRepository.State> {
    override suspend fun collect(collector: FlowCollector<SettingsRepository.State>) {
        // Each call collects the source again and maps every value through AllOnOffStateCollector.
        flow.collect(AllOnOffStateCollector(collector))
    }
}
