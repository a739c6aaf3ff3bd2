/*
 * Wraps an untyped upstream flow as a ManageAllState flow, passing the downstream collector and
 * the use case to a GbmListDataWithStateCollector.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.ManageAllState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each upstream emission to a ManageAllState through the use case
class GbmListDataWithStateFlow(private val upstream: Flow<Any?>, private val useCase: GbmListDataWithStateUseCase) : Flow<ManageAllState> {
    override suspend fun collect(collector: FlowCollector<ManageAllState>) {
        // Each collect call builds a new collector around the caller's collector.
        upstream.collect(GbmListDataWithStateCollector(collector, useCase))
    }
}
