/*
 * Declares a suspending contract that turns a report, a flag saying whether its filters were
 * modified, and the current screen state into a string.
 */
package com.nordetia.android.reports.detail.repository.usecases

import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.detail.viewmodel.CurrentState

interface ReportsGeneratePDFUseCase {
    suspend fun generatePDF(
        report: Report,
        filtersModified: Boolean,
        state: CurrentState
    ): String
}
