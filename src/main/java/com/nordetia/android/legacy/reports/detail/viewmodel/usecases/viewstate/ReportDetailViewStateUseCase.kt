/*
 * Declares a suspending contract that builds the list of ReportDetailViewState items for a Report
 * from a CurrentState, so it must be called from a coroutine.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel.usecases.viewstate

import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.detail.view.ReportDetailViewState
import com.nordetia.android.legacy.reports.detail.viewmodel.CurrentState

interface ReportDetailViewStateUseCase {
    suspend fun createReportViewStates(report: Report, currentState: CurrentState): List<ReportDetailViewState>
}
