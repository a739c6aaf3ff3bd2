/*
 * Declares the contract for choosing a report's post-type filter: given the report and the current
 * selection, it returns a ReportFilter.PostTypes, or null when the report has none.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter

import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.detail.filters.posttypes.ReportPostType
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter

internal interface ReportFilterPostTypesUseCase {

    suspend fun getFilterType(
        report: Report,
        selectedPostTypes: Set<ReportPostType>,
    ): ReportFilter.PostTypes?
}
