/*
 * Contract for building the inbox action filter of a report from the actions already selected. It
 * suspends, and it returns null when the report gets no such filter.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter

import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.detail.filters.inboxactions.ReportInboxAction
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter

interface ReportFilterInboxActionsUseCase {
    suspend fun getFilterType(
        report: Report,
        selectedInboxActions: Set<ReportInboxAction>
    ): ReportFilter.InboxActions?
}
