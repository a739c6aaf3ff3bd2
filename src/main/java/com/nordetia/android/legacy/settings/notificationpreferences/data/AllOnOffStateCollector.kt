/*
 * Turns each Boolean pushed into it into an all-on or all-off state and passes that to the wrapped
 * collector.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data

import com.nordetia.android.legacy.settings.repository.SettingsRepository

import kotlinx.coroutines.flow.FlowCollector

class AllOnOffStateCollector (
    private val collector: FlowCollector<SettingsRepository.State>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // True becomes AllOn and false becomes AllOff, so SomeOn never comes from here.
        val state = if (value) SettingsRepository.State.AllOn else SettingsRepository.State.AllOff
        collector.emit(state)
    }
}
