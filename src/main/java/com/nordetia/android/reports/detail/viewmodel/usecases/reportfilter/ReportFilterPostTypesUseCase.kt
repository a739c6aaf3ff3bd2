/*
 * Declares a suspending builder for a report's post-type filter for an optional network, keeping
 * the selected post types; null means no such filter.
 */
package com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter

import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.detail.filters.posttypes.ReportPostType
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.socialnetworks.Social

interface ReportFilterPostTypesUseCase {
    suspend fun getFilterType(
        report: Report,
        socialNetwork: Social?,
        selectedPostTypes: Set<ReportPostType>
    ): ReportFilter.PostTypes?
}
