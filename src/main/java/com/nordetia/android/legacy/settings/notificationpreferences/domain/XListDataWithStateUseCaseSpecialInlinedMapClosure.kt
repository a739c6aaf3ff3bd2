/*
 * A cold Flow of network card lists: each call to collect collects the wrapped flow, and every
 * value passes through NetworkCardsFlowCollector before reaching the given collector.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.NetworkCardState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class XListDataWithStateUseCaseSpecialInlinedMapClosure(
    private val flow: Flow<Any?>, private val useCase: XListDataWithStateUseCase
) : Flow<List<NetworkCardState>> {
    override suspend fun collect(
        collector: FlowCollector<List<NetworkCardState>>
    ) = flow.collect(NetworkCardsFlowCollector(collector, useCase))
}
