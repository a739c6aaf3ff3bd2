/*
 * Declares a suspending contract that builds the ReportData payload for a report from the current
 * screen state.
 */
package com.nordetia.android.reports.detail.repository.usecases.reportdata

import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.common.repository.domain.model.ReportData
import com.nordetia.android.reports.detail.viewmodel.CurrentState

interface ReportDataUseCase {
    suspend fun createReportData(report: Report, state: CurrentState): ReportData
}
