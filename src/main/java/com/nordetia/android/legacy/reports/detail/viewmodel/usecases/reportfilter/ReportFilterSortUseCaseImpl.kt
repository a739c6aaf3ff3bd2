/*
 * Gives a sort filter only to the post performance report.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter

import com.nordetia.android.legacy.reports.common.repository.domain.Reports
import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedSorting
import javax.inject.Inject

internal class ReportFilterSortUseCaseImpl @Inject constructor() : ReportFilterSortUseCase {

    override fun getFilterType(
        report: Report,
        selectedSorting: SelectedSorting,
    ): ReportFilter.Sort? {
        // The current SelectedSorting is wrapped as given; for every other report id the result is
        // null, so no sort filter is built.
        return if (report.id == Reports.POST_PERFORMANCE.id) ReportFilter.Sort(selectedSorting) else null
    }
}
