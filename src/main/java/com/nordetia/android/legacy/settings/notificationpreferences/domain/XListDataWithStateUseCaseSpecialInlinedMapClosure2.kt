/*
 * A cold Flow of ManageAllState: each call to collect collects the wrapped flow once, and every
 * value is turned into a ManageAllState by ManageAllStateFlowCollector for the given collector.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.ManageAllState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class XListDataWithStateUseCaseSpecialInlinedMapClosure2(
    private val flow: Flow<Any?>,
    private val useCase: XListDataWithStateUseCase
) :
    Flow<ManageAllState> {
    override suspend fun collect(
        collector: FlowCollector<ManageAllState>
    ) = flow.collect(ManageAllStateFlowCollector(collector, useCase))
}
