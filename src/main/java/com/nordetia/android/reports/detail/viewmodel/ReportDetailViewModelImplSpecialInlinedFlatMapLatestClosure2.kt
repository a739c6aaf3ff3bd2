/*
 * Builds view states for one report by pairing it with each value of the view model's current
 * state flow and sending every result to the collector.
 */
package com.nordetia.android.reports.detail.viewmodel

import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.detail.viewmodel.usecases.viewstate.ReportDetailViewStateUseCase

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.mapLatest

internal class ReportDetailViewModelImplSpecialInlinedFlatMapLatestClosure2(
    private val viewModel: ReportDetailViewModelImpl,
    private val reportViewStateUseCase: ReportDetailViewStateUseCase,
) : suspend (FlowCollector<Any?>, Report) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, report: Report) {

        // mapLatest cancels a view-state build still in progress when a newer state arrives, so
        // results for stale states are never emitted.
        viewModel.getCurrentStateFlow().mapLatest { state ->
            reportViewStateUseCase.createReportViewStates(report, state)
        }.collect(collector)
    }
}
