/*
 * Offers the published-status filter only for the post performance report. Every
 * ReportPublishedStatus is listed as a valid choice, and the caller's selection and
 * hide-deleted-posts flag are carried through unchanged.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter

import com.nordetia.android.legacy.reports.common.repository.domain.Reports
import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.detail.filters.publishedstatus.ReportPublishedStatus
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import javax.inject.Inject

internal class ReportFilterPublishedStatusUseCaseImpl @Inject constructor() :
    ReportFilterPublishedStatusUseCase {

    override suspend fun getFilterType(
        report: Report,
        selectedPublishedStatus: Set<ReportPublishedStatus>,
        hideDeletedPosts: Boolean,
    ): ReportFilter.PublishedStatus? = when (report.id) {
        // Any other report id yields null, so let is skipped and no filter is built; toSet below
        // keeps the enum's declaration order.
        Reports.POST_PERFORMANCE.id -> ReportPublishedStatus.values()
        else -> null
    }?.let {
        ReportFilter.PublishedStatus(
            validTypes = it.toSet(),
            selectedPublishedStatus = selectedPublishedStatus,
            hideDeletedPosts = hideDeletedPosts,
        )
    }
}
