/*
 * Declares a suspending lookup that builds a report's social-network filter; unlike the other
 * lookups, its result is never null.
 */
package com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter

import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.socialnetworks.Social

interface ReportFilterSocialNetworksUseCase {
    suspend fun getFilterType(report: Report, selectedSocialNetwork: Social? = null): ReportFilter.SocialNetworks
}
