package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Data for the SpikeView Rules
 */
class SpikeViewStateFlow(
    private val upstream: Flow<InboxNetworkNotificationsRepository.InboxSettingsData.InboxViewsData?>
) : Flow<List<InboxNetworkNotificationsRepository.InboxSettingsData.InboxViewsData.InboxViewData>> {

    /**
     * Collect the Datasource from the repository to implement the [collect] function. See [SpikeViewStateCollector] for details
     * of the implementation of the collector
     */
    override suspend fun collect(collector: FlowCollector<List<InboxNetworkNotificationsRepository.InboxSettingsData.InboxViewsData.InboxViewData>>) {
        // Each collection creates its own SpikeViewStateCollector around the downstream collector,
        // so values pass through in upstream order with one list emitted per value.
        upstream.collect(SpikeViewStateCollector(collector))
    }
}
