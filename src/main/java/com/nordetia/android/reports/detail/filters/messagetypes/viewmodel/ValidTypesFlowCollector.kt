/*
 * Unwraps each incoming message-types filter into its validTypes set and emits that set
 * downstream, one emission per upstream value, in arrival order.
 */
package com.nordetia.android.reports.detail.filters.messagetypes.viewmodel

import com.nordetia.android.inbox.InboxType
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import kotlinx.coroutines.flow.FlowCollector

class ValidTypesFlowCollector(
    private val downstream: FlowCollector<Set<InboxType>>,
    private val outer: ReportFilterMessageTypesViewModelImplSpecialInlinedMapClosure,
) : FlowCollector<ReportFilter.MessageTypes> {

    override suspend fun emit(value: ReportFilter.MessageTypes) {
        val validTypes = value.validTypes
        downstream.emit(validTypes)
    }

}
