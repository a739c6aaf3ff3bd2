package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository.InboxSettingsData
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.NetworkCardState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transforms the [InboxSettingsData.TripadvisorListDataWithState]
 * emitted by [flow] into a [List] of [NetworkCardState]s to be displayed in the UI.
 *
 * @see NetworkCardState
 */
class TripadvisorListDataWithStateUseCaseSpecialInlinedMapClosure(
    private val flow: Flow<InboxSettingsData?>,
    private val useCase: TripadvisorListDataWithStateUseCase
) : Flow<List<NetworkCardState>> {
    /**
     * Cold: each collect starts a new collection of the upstream flow, and each upstream value
     * produces one card list. A null or non-Tripadvisor value throws in the mapping collector.
     */
    override suspend fun collect(collector: FlowCollector<List<NetworkCardState>>) {
        flow.collect(MappedNetworkCardsCollector(collector, useCase))
    }
}
