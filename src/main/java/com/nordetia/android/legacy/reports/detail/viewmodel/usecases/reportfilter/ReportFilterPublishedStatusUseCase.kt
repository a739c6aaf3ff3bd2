/*
 * Declares the contract for a report's published-status filter. It takes the selected statuses and
 * the hide-deleted-posts flag, and returns a ReportFilter.PublishedStatus or null.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter

import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.detail.filters.publishedstatus.ReportPublishedStatus
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter

internal interface ReportFilterPublishedStatusUseCase {

    suspend fun getFilterType(
        report: Report,
        selectedPublishedStatus: Set<ReportPublishedStatus>,
        hideDeletedPosts: Boolean,
    ): ReportFilter.PublishedStatus?
}
