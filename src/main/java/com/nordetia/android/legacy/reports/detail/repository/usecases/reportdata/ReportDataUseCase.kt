/*
 * Defines how a report's ReportData is built from the detail screen state, and shares a helper for
 * the PDF file name prefix that implementations call with their own repository and resources.
 */
package com.nordetia.android.legacy.reports.detail.repository.usecases.reportdata

import android.content.res.Resources

import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.reports.common.repository.domain.Reports
import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.common.repository.domain.model.ReportData
import com.nordetia.android.legacy.reports.detail.viewmodel.CurrentState

interface ReportDataUseCase {
    suspend fun createReportData(report: Report, state: CurrentState): ReportData

    suspend fun createPdfFileNameExtension(
        report: Report,
        globalDataRepository: GlobalDataRepository,
        resources: Resources
    ): String {
        // The result reads as the report name followed by the group name in parentheses. The name
        // resource is found through the Reports lookup by id.
        val currentGroup = globalDataRepository.getGlobalData().currentGroup
        val reportName = resources.getString(Reports[report.id].nameResId)
        return "$reportName (${currentGroup.name})"
    }
}
