/*
 * Wraps a flow of nullable Booleans and re-emits each one as a nullable State, collecting lazily
 * from the source.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data

import com.nordetia.android.legacy.settings.repository.SettingsRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationPreferencesRepositoryImplSpecialInlinedMapClosure9(
    private val flow: Flow<Boolean?>
) : Flow<SettingsRepository.State?> {
    override suspend fun collect(collector: FlowCollector<SettingsRepository.State?>) {
        flow.collect { value: Boolean? ->

            collector.emit(value?.let { enabled: Boolean ->
                if (enabled) SettingsRepository.State.AllOn
                else SettingsRepository.State.AllOff
            })
        }
    }
}
