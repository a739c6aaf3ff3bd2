/*
 * Declares the contract for turning a report and the current selection state into the tag filter
 * part of report data.
 */
package com.nordetia.android.reports.detail.repository.usecases.reportdata.tags

import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.common.repository.domain.model.ReportData
import com.nordetia.android.reports.detail.viewmodel.CurrentState

interface ReportDataTagsUseCase {
    fun createReportDataTags(
        report: Report,
        state: CurrentState
    ): ReportData.Tags
}
