/*
 * Declares the contract that gives a report its sort filter, built from the current
 * SelectedSorting, or null.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter

import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedSorting

internal interface ReportFilterSortUseCase {

    fun getFilterType(
        report: Report,
        selectedSorting: SelectedSorting,
    ): ReportFilter.Sort?
}
