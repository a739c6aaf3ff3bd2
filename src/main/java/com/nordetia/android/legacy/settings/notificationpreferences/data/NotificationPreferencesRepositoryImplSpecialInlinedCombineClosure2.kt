/*
 * Merges inbox settings flows into a list of their state fields, emitting a new list each time any
 * flow emits, once every flow has emitted. It calls the internal combineInternal, made reachable
 * by the suppression, which holds the newest value per flow in an array sized to the flows.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.nordetia.android.legacy.settings.notificationpreferences.data

import com.nordetia.android.legacy.settings.repository.SettingsRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

class NotificationPreferencesRepositoryImplSpecialInlinedCombineClosure2(private val flows: Array<out Flow<InboxNetworkNotificationsRepository.InboxSettingsData?>>) : Flow<List<SettingsRepository.State?>> {
    override suspend fun collect(collector: FlowCollector<List<SettingsRepository.State?>>) {
        // Exactly indices 0 through 7 are read, so at least eight flows are needed. A missing
        // value or a null state becomes a null entry, so positions stay fixed.
        collector.combineInternal(
            flows,
            { arrayOfNulls<InboxNetworkNotificationsRepository.InboxSettingsData?>(flows.size) },
            { array: Array<InboxNetworkNotificationsRepository.InboxSettingsData?> ->
                emit(
                    listOf(
                        array[0]?.state,
                        array[1]?.state,
                        array[2]?.state,
                        array[3]?.state,
                        array[4]?.state,
                        array[5]?.state,
                        array[6]?.state,
                        array[7]?.state,
                    ),
                )
            },
        )
    }
}
