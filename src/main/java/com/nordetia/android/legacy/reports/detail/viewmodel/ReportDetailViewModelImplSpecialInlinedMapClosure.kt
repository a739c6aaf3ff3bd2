/*
 * Exposes an untyped flow as a flow of date range lists; each collection collects the source,
 * converting every Report through ActivityRangesFlowCollector.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReportDetailViewModelImplSpecialInlinedMapClosure(
    private val source: Flow<Any?>,
    private val viewModel: ReportDetailViewModelImpl
): Flow<List<ReportFilter.DateRange>> {
    override suspend fun collect(
        collector: FlowCollector<List<ReportFilter.DateRange>>
    ) = source.collect(ActivityRangesFlowCollector(collector, viewModel))
}
