/*
 * Unwraps each InboxViewsData snapshot to its inboxViewsData list and forwards it downstream, one
 * list for each upstream value.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collect the current [InboxNetworkNotificationsRepository.InboxSettingsData.InboxViewsData] from the
 * updated dataSource, to then extract the [InboxNetworkNotificationsRepository.InboxSettingsData.InboxViewsData.InboxViewData].
 */
class SpikeViewStateCollector(
    private val collector: FlowCollector<List<InboxNetworkNotificationsRepository.InboxSettingsData.InboxViewsData.InboxViewData>>
) : FlowCollector<InboxNetworkNotificationsRepository.InboxSettingsData.InboxViewsData?> {

    override suspend fun emit(value: InboxNetworkNotificationsRepository.InboxSettingsData.InboxViewsData?) {
        // A null snapshot and a null inner list both become an empty list, so collectors of
        // SpikeViewStateFlow always receive a non-null list.
        val collectedData = value?.inboxViewsData ?: emptyList()
        collector.emit(collectedData)
    }
}
