/*
 * Declares a non-suspending contract that derives the ReportData filters section from a report and
 * the current screen state.
 */
package com.nordetia.android.reports.detail.repository.usecases.reportdata.filters

import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.common.repository.domain.model.ReportData
import com.nordetia.android.reports.detail.viewmodel.CurrentState

interface ReportDataFiltersUseCase {
    fun createReportDataFilters(report: Report, state: CurrentState): ReportData.Filters
}
