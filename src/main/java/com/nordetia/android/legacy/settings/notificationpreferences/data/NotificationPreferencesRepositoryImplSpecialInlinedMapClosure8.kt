/*
 * Converts a flow of nullable Booleans into nullable settings States, passing each upstream value
 * through as it is collected.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data

import com.nordetia.android.legacy.settings.repository.SettingsRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationPreferencesRepositoryImplSpecialInlinedMapClosure8(
    private val flow: Flow<Boolean?>
) : Flow<SettingsRepository.State?> {
    override suspend fun collect(collector: FlowCollector<SettingsRepository.State?>) {
        flow.collect { boolean: Boolean? ->
            val state = boolean?.let {
                if (boolean) {
                    SettingsRepository.State.AllOn
                } else {
                    SettingsRepository.State.AllOff
                }
            }
            // Null states are still emitted, keeping one output per input.
            collector.emit(state)
        }
    }

}
