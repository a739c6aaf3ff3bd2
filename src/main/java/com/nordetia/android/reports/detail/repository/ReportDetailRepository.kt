package com.nordetia.android.reports.detail.repository

import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.detail.viewmodel.CurrentState

/**
 * Class used to execute Report Detail data layer functionality.
 */
interface ReportDetailRepository {

    /**
     * Returns the generated PDF's URL, or null when generation fails; failures are logged rather
     * than thrown.
     */
    suspend fun generatePDF(
        report: Report,
        filtersModified: Boolean,
        state: CurrentState
    ): String?
}
