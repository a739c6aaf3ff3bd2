/*
 * Declares a suspending builder for a report's message-type filter, keeping the selected inbox
 * types; null means no such filter applies.
 */
package com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter

import com.nordetia.android.inbox.InboxType
import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.detail.viewmodel.ReportFilter

interface ReportFilterMessageTypesUseCase {
    suspend fun getFilterType(
        report: Report,
        selectedMessageTypes: Set<InboxType>
    ): ReportFilter.MessageTypes?
}
