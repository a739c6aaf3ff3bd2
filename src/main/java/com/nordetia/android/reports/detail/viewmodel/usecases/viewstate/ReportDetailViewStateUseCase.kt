/*
 * Declares how a Report and a CurrentState become the ordered list of ReportDetailViewState items
 * for the report detail screen.
 */
package com.nordetia.android.reports.detail.viewmodel.usecases.viewstate

import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.detail.view.ReportDetailViewState
import com.nordetia.android.reports.detail.viewmodel.CurrentState

interface ReportDetailViewStateUseCase {
    suspend fun createReportViewStates(report: Report, currentState: CurrentState): List<ReportDetailViewState>
}
