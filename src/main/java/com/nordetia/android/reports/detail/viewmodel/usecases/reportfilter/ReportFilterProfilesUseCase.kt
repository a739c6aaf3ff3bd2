/*
 * Declares a non-suspending lookup that takes a report, an optional single network and the
 * selected profile ids, and yields a profiles filter or null.
 */
package com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter

import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.socialnetworks.Social

interface ReportFilterProfilesUseCase {
    fun getFilterType(
        report: Report,
        singleSocialNetwork: Social?,
        selectedProfilesIds: Set<Int>
    ): ReportFilter.Profiles?
}
