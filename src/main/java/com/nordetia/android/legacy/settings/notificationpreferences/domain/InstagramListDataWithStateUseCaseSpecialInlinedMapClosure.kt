/*
 * Adapts a flow of inbox settings data into a flow of Instagram card lists. Each collect call
 * subscribes to the upstream flow once and wraps the downstream collector in an
 * InstagramCardsCollector, which converts every emission.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.NetworkCardState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InstagramListDataWithStateUseCaseSpecialInlinedMapClosure(
    private val unsafeTransform: Flow<InboxNetworkNotificationsRepository.InboxSettingsData>,
    private val useCase: InstagramListDataWithStateUseCase
) : Flow<List<NetworkCardState>> {
    override suspend fun collect(collector: FlowCollector<List<NetworkCardState>>) = unsafeTransform.collect(
        InstagramCardsCollector(collector, useCase)
    )
}
