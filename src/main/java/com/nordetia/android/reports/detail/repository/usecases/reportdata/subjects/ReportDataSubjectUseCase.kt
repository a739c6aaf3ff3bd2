/*
 * Declares the contract for turning a report and the current selection state into the subject part
 * of the report data.
 */
package com.nordetia.android.reports.detail.repository.usecases.reportdata.subjects

import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.common.repository.domain.model.ReportData
import com.nordetia.android.reports.detail.viewmodel.CurrentState

interface ReportDataSubjectUseCase {
    fun createReportDataSubjects(
        report: Report,
        state: CurrentState
    ): ReportData.Subjects
}
