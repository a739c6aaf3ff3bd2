/*
 * Picks a date source from each incoming date range and forwards every value of that source to the
 * given collector.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach

/**
 * Emits the dates of a bound range, or the manually selected dates otherwise.
 */
internal class ReportDetailViewModelImplSpecialInlinedFlatMapLatestClosure(
    private val viewModel: ReportDetailViewModelImpl
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    /**
     * The cast throws unless the argument is a DateRange; emitAll suspends until the chosen flow
     * completes or the call is cancelled.
     */
    override suspend fun invoke(
        collector: FlowCollector<Any?>,
        dateRange: Any?
    ) = (dateRange as ReportFilter.DateRange).let { range ->
        if (range is ReportFilter.DateRange.Bound) {
            // Each bound date first runs through the onEach callback, then reaches the collector.
            viewModel.dateRangeUseCase.getBoundDatesFlow(range)
                .onEach(ReportDetailViewModelImplSelectedDatesFlowClosure1x1(viewModel))
        } else {
            viewModel.selectedDatesChannel
        }
    }.let { selectedDatesFlow -> collector.emitAll(selectedDatesFlow) }
}
