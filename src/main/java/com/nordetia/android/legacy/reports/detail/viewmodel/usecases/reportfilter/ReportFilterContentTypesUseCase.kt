/*
 * Contract for building the content type filter of a report. From the report and the types already
 * selected per social network, it yields a ReportFilter.ContentTypes, or null when no such filter
 * is offered.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter

import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.detail.filters.contenttypes.ReportContentType
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.legacy.socialnetworks.SocialEnum

interface ReportFilterContentTypesUseCase {
    fun getFilterType(
        report: Report,
        selectedTypes: Map<SocialEnum, Set<ReportContentType>>
    ): ReportFilter.ContentTypes?
}
