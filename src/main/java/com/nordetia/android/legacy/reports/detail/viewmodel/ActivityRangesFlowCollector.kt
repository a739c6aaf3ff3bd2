/*
 * Turns each incoming Report into the view model's list of activity date ranges and passes that
 * list downstream.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel

import com.nordetia.android.legacy.reports.common.repository.domain.model.Report

import kotlinx.coroutines.flow.FlowCollector

internal class ActivityRangesFlowCollector(
    private val downstream: FlowCollector<List<ReportFilter.DateRange>>,
    private val viewModel: ReportDetailViewModelImpl
): FlowCollector<Any?> {
    /**
     * A null or non-Report value throws on the cast before anything is emitted.
     */
    override suspend fun emit(value: Any?) =
        viewModel.getActivityRangesForReport(value as Report).let { list ->
            downstream.emit(list)
        }

}
