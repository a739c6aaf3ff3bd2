package com.nordetia.android.reports.detail.viewmodel

import com.nordetia.android.common.time.DateRange

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onEach

/**
 * Emits the selected date ranges for the applied date filter.
 * Dates resolved for a [ReportFilter.DateRange.Bound] filter are also sent to the selected dates channel.
 */
internal class ReportDetailViewModelImplSpecialInlinedFlatMapLatestClosure(
    private val viewModel: ReportDetailViewModelImpl,
) : suspend (FlowCollector<DateRange>, ReportFilter.DateRange) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<DateRange>,
        appliedFilter: ReportFilter.DateRange,
    ) {
        // Only Bound filters resolve their own dates, and each resolved range is also sent to the
        // selected dates channel before reaching the collector.
        val flow = if (appliedFilter is ReportFilter.DateRange.Bound) {
            viewModel.dateRangeUseCase.getBoundDatesFlow(appliedFilter).onEach { range ->
                viewModel.selectedDatesChannel.send(range)
            }
        } else {
            // Other filters have no resolved dates, so this collects whatever ranges arrive on the
            // selected dates channel instead.
            viewModel.selectedDatesChannel.asFlow()
        }

        flow.collect(collector)
    }
}
