/*
 * Pairs the captured report with each incoming CurrentState, so later steps receive both together.
 * It does nothing else.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel

import com.nordetia.android.legacy.reports.common.repository.domain.model.Report

internal class ReportDetailViewModelImplPdfInfoClosure1x1(
    private val report: Report
) : suspend (CurrentState) -> Pair<Report, CurrentState> {
    override suspend fun invoke(state: CurrentState): Pair<Report, CurrentState> {
        return report to state
    }
}
