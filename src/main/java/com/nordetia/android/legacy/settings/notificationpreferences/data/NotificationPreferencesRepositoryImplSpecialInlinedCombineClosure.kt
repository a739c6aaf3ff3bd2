/*
 * Merges the latest values of several state flows into one aggregate state. The file-level
 * suppression allows a call to the coroutines library's internal combineInternal. That function
 * keeps the newest value per flow in an array and reruns the lambda whenever a flow emits, once
 * every flow has emitted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.nordetia.android.legacy.settings.notificationpreferences.data

import com.nordetia.android.legacy.settings.repository.SettingsRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

class NotificationPreferencesRepositoryImplSpecialInlinedCombineClosure(private val flows: Array<out Flow<SettingsRepository.State?>>, private val repository: NotificationPreferencesRepositoryImpl) : Flow<SettingsRepository.State?> {
    override suspend fun collect(collector: FlowCollector<SettingsRepository.State?>) {
        // Only indices 0 through 7 are read, so at least eight flows are required. Nulls are
        // dropped before the repository call: for example [A, null, B, null, ...] passes [A, B],
        // and the repository's result is emitted.
        collector.combineInternal(
            flows,
            { arrayOfNulls<SettingsRepository.State?>(flows.size) },
            { array: Array<SettingsRepository.State?> ->
                val slowSettings: List<SettingsRepository.State> = listOfNotNull(
                    array[0],
                    array[1],
                    array[2],
                    array[3],
                    array[4],
                    array[5],
                    array[6],
                    array[7],
                )
                val stateResult: SettingsRepository.State? = repository.settingsRepository.getStateFromAll(
                    slowSettings.toTypedArray(),
                )
                emit(
                    stateResult,
                )
            },
        )
    }
}
