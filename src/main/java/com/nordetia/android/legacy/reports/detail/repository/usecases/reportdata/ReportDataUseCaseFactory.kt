/*
 * Chooses which ReportData builder runs for a report. It implements ReportDataUseCase itself and
 * forwards each call to one of two injected use cases based on the report id.
 */
package com.nordetia.android.legacy.reports.detail.repository.usecases.reportdata

import com.nordetia.android.legacy.reports.common.repository.domain.Reports
import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.common.repository.domain.model.ReportData
import com.nordetia.android.legacy.reports.detail.viewmodel.CurrentState

import javax.inject.Inject

class ReportDataUseCaseFactory @Inject constructor(
    private val defaultReportDataUseCase: DefaultReportDataUseCase,
    private val postPerformanceReportDataUseCase: PostPerformanceReportDataUseCase
) : ReportDataUseCase {

    /**
     * Only the post performance id goes to the post performance builder. Every other id, known or
     * not, falls to the default one.
     */
    override suspend fun createReportData(report: Report, state: CurrentState): ReportData =
        if (report.id == Reports.POST_PERFORMANCE.id) {
            postPerformanceReportDataUseCase.createReportData(report, state)
        } else {
            defaultReportDataUseCase.createReportData(report, state)
        }
}
