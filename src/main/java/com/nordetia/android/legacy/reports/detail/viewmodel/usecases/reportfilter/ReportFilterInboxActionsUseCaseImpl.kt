/*
 * Builds the inbox action filter only for the report whose id equals Reports.INBOX_ACTIVITY.id,
 * offering every ReportInboxAction value as a choice. Every other report gets null, so no inbox
 * action filter is built for it.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter

import com.nordetia.android.legacy.reports.common.repository.domain.Reports
import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.detail.filters.inboxactions.ReportInboxAction
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import javax.inject.Inject

class ReportFilterInboxActionsUseCaseImpl @Inject constructor(

): ReportFilterInboxActionsUseCase {
    override suspend fun getFilterType(
        report: Report,
        selectedInboxActions: Set<ReportInboxAction>
    ): ReportFilter.InboxActions? {
        val possibleTypes = if (report.id == Reports.INBOX_ACTIVITY.id) ReportInboxAction.values().toSet() else null

        // The selected actions are passed through as given and are not narrowed to the offered
        // set.
        return possibleTypes?.let { ReportFilter.InboxActions(it, selectedInboxActions) }
    }
}
