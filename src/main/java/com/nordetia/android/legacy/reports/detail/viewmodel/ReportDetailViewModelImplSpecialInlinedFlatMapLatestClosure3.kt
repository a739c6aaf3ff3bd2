/*
 * Maps the view model's current state flow through a PDF info closure built for the incoming
 * Report, and forwards each result to the collector.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel

import com.nordetia.android.legacy.reports.common.repository.domain.model.Report

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

internal class ReportDetailViewModelImplSpecialInlinedFlatMapLatestClosure3(
    private val viewModel: ReportDetailViewModelImpl
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    /**
     * A non-Report argument throws on the cast; mapLatest drops any unfinished mapping once a
     * newer state arrives.
     */
    override suspend fun invoke(
        collector: FlowCollector<Any?>,
        report: Any?
    ) = (report as Report).let { report ->
        viewModel.getCurrentStateFlow().mapLatest(
            ReportDetailViewModelImplPdfInfoClosure1x1(report)
        )
    }.let { flow -> collector.emitAll(flow) }
}
