/*
 * Declares a suspending call that turns a report and its view state into an optional PDF string.
 */
package com.nordetia.android.legacy.reports.detail.repository

import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.detail.viewmodel.CurrentState

interface ReportDetailRepository {
    suspend fun generatePDF(report: Report, filtersModified: Boolean, state: CurrentState): String?
}
