package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.ManageAllState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the [InboxNetworkNotificationsRepository.InboxSettingsData] emitted upstream into the
 * corresponding [ManageAllState] of the [NetworkUseCase]
 */
class NetworkUseCaseSpecialInlinedMapClosure2(
    private val upstream: Flow<InboxNetworkNotificationsRepository.InboxSettingsData?>,
    private val networkUseCase: NetworkUseCase
) : Flow<ManageAllState> {

    /**
     * Collect the upstream data and emit the mapped [ManageAllState]. See [ManageAllStateCollector] for details
     * of the implementation of the collector
     */
    override suspend fun collect(collector: FlowCollector<ManageAllState>) {
        // A new ManageAllStateCollector is built for each collection, so every collector of this
        // flow maps its own upstream emissions, in order, one state per emitted value.
        upstream.collect(ManageAllStateCollector(collector, networkUseCase))
    }
}
