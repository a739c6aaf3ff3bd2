/*
 * Declares the non-suspending contract that picks a report's profile filter from the report and
 * the selected profile ids, or returns null.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter

import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter

internal interface ReportFilterProfilesUseCase {

    fun getFilterType(
        report: Report,
        selectedProfilesIds: Set<Int>,
    ): ReportFilter.Profiles?
}
