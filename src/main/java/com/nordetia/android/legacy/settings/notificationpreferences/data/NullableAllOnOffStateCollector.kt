/*
 * Nullable form of the all-on or all-off mapping, where each Boolean? received is translated and
 * passed to the wrapped collector.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data

import com.nordetia.android.legacy.settings.repository.SettingsRepository

import kotlinx.coroutines.flow.FlowCollector

class NullableAllOnOffStateCollector (
    private val collector: FlowCollector<SettingsRepository.State?>
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // Null stays null, so downstream sees null rather than AllOff when no value is present.
        val state = value?.let { if (it) SettingsRepository.State.AllOn else SettingsRepository.State.AllOff }
        collector.emit(state)
    }
}
