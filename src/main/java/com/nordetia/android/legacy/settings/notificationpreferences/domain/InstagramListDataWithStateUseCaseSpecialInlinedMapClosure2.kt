/*
 * Adapts a flow of inbox settings data into a flow of ManageAllState. Each collect call subscribes
 * to the upstream flow once and passes every emission through an InstagramManageAllStateCollector
 * wrapped around the downstream collector.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.ManageAllState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InstagramListDataWithStateUseCaseSpecialInlinedMapClosure2(
    private val unsafeTransform: Flow<InboxNetworkNotificationsRepository.InboxSettingsData>,
    private val useCase: InstagramListDataWithStateUseCase
) : Flow<ManageAllState> {
    override suspend fun collect(collector: FlowCollector<ManageAllState>) = unsafeTransform.collect(
        InstagramManageAllStateCollector(collector, useCase)
    )
}
