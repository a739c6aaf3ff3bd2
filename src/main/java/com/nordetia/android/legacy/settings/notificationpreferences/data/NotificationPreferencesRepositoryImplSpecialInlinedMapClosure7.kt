/*
 * Maps each nullable Boolean from the wrapped flow to a settings State. True becomes AllOn and
 * false becomes AllOff.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data

import com.nordetia.android.legacy.settings.repository.SettingsRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationPreferencesRepositoryImplSpecialInlinedMapClosure7(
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
            // Emits exactly once per upstream value, in upstream order, including nulls.
            collector.emit(state)
        }
    }
}
