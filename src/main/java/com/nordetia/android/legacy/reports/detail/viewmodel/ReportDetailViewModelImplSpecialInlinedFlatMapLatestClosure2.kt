/*
 * Maps the view model's current state flow through a transform built from the use case and the
 * incoming Report, and forwards every result.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel

import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.detail.viewmodel.usecases.viewstate.ReportDetailViewStateUseCase

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

internal class ReportDetailViewModelImplSpecialInlinedFlatMapLatestClosure2(
    private val viewModel: ReportDetailViewModelImpl,
    private val viewStateUseCase: ReportDetailViewStateUseCase
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Any?>,
        report: Any?
    ) = (report as Report).run {
        // mapLatest cancels a transform still running when a newer state arrives, so a slow
        // transform yields results only for the latest state.
        viewModel.getCurrentStateFlow().mapLatest(
            ReportDetailViewModelImplReportViewStatesFlowClosure1x1(viewStateUseCase, this)
        )
    }.let { flow -> collector.emitAll(flow) }
}
