/*
 * Contract for building the message type filter of a report from the message types already
 * selected. It suspends and returns null when the report gets no such filter.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter

import com.nordetia.android.legacy.inbox.MessageType
import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter

interface ReportFilterMessageTypesUseCase {
    suspend fun getFilterType(
        report: Report,
        selectedMessageTypes: Set<MessageType>,
    ): ReportFilter.MessageTypes?
}
