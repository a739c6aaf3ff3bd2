/*
 * Implements the PDF contract by passing every argument unchanged to the injected report detail
 * repository and returning its string. Only the state parameter is renamed, to currentState.
 */
package com.nordetia.android.reports.detail.repository.usecases

import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.detail.repository.ReportDetailRepository
import com.nordetia.android.reports.detail.viewmodel.CurrentState

import javax.inject.Inject

class ReportsGeneratePDFUseCaseImpl @Inject constructor(
    private val repository: ReportDetailRepository
) : ReportsGeneratePDFUseCase {
    override suspend fun generatePDF(
        report: Report,
        filtersModified: Boolean,
        state: CurrentState
    ): String {
        // This method adds no checks, caching or error handling of its own, so any exception from
        // the repository reaches the caller unchanged.
        return repository.generatePDF(
            report = report,
            filtersModified = filtersModified,
            currentState = state
        )
    }
}
