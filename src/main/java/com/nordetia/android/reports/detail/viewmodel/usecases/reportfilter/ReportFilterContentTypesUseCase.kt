/*
 * Declares how a report's content-type filter is built for one optional network, keeping the
 * current selection per network; a null result means the report gets no such filter.
 */
package com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter

import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.detail.filters.contenttypes.ReportContentType
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.socialnetworks.Social

interface ReportFilterContentTypesUseCase {
    fun getFilterType(
        report: Report,
        socialNetwork: Social?,
        selectedTypes: Map<Social, Set<ReportContentType>>
    ): ReportFilter.ContentTypes?
}
