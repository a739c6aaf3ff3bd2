/*
 * Declares the non-suspending contract for a report's sources filter, built from the selected
 * profile ids and brand keywords; it returns a ReportFilter.Sources or null.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter

import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter

internal interface ReportFilterSourcesUseCase {

    fun getFilterType(
        report: Report,
        selectedProfilesIds: Set<Int>,
        selectedBrandKeywords: Set<BrandKeywordDTO>,
    ): ReportFilter.Sources?
}
