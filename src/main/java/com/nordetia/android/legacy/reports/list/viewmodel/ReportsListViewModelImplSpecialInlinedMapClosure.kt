/*
 * Exposes an untyped upstream flow as a flow of group lists: each collect call starts a new
 * upstream collection.
 */
package com.nordetia.android.legacy.reports.list.viewmodel

import com.nordetia.android.legacy.data.Group
import com.nordetia.android.legacy.reports.list.viewmodel.usecases.viewstate.ReportListViewStateUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the upstream flow into the list of report groups.
 */
class ReportsListViewModelImplSpecialInlinedMapClosure(
    private val upstream: Flow<*>,
    private val viewStateUseCase: ReportListViewStateUseCase
) : Flow<List<Group>> {
    /**
     * The upstream emits to a ReportsListViewModelImplSpecialInlinedMapClosure1x2 built from the
     * downstream collector and the view-state use case, so whatever reaches the collector passes
     * through that wrapper.
     */
    override suspend fun collect(collector: FlowCollector<List<Group>>) {
        upstream.collect(ReportsListViewModelImplSpecialInlinedMapClosure1x2(collector, viewStateUseCase))
    }
}
