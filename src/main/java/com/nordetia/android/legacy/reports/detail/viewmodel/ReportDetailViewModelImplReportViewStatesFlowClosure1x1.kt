/*
 * Turns each CurrentState into the view states for the captured report by passing both to the
 * view-state use case. The report stays fixed for the closure's lifetime, and only the state
 * changes between calls.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel

import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.detail.view.ReportDetailViewState
import com.nordetia.android.legacy.reports.detail.viewmodel.usecases.viewstate.ReportDetailViewStateUseCase

internal class ReportDetailViewModelImplReportViewStatesFlowClosure1x1(
    private val reportViewStateUseCase: ReportDetailViewStateUseCase,
    private val report: Report
) : suspend (CurrentState) -> List<ReportDetailViewState> {
    override suspend fun invoke(state: CurrentState): List<ReportDetailViewState> {
        return reportViewStateUseCase.createReportViewStates(report, state)
    }
}
