/*
 * Offers a post-type filter only for the post performance report, with every ReportPostType
 * available and the caller's selection kept as given.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter

import com.nordetia.android.legacy.reports.common.repository.domain.Reports
import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.detail.filters.posttypes.ReportPostType
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import javax.inject.Inject

internal class ReportFilterPostTypesUseCaseImpl @Inject constructor() :
    ReportFilterPostTypesUseCase {

    override suspend fun getFilterType(
        report: Report,
        selectedPostTypes: Set<ReportPostType>,
    ): ReportFilter.PostTypes? = when (report.id) {
        // values() lists the constants in declaration order, and toSet keeps that order for the
        // filter's options; other reports return null.
        Reports.POST_PERFORMANCE.id -> ReportPostType.values()
        else -> null
    }?.let { ReportFilter.PostTypes(it.toSet(), selectedPostTypes) }
}
