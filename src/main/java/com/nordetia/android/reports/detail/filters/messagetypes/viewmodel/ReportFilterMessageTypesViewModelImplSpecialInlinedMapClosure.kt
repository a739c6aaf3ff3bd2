package com.nordetia.android.reports.detail.filters.messagetypes.viewmodel

import com.nordetia.android.inbox.InboxType
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each message-types filter of the upstream flow to its set of valid inbox types.
 */
class ReportFilterMessageTypesViewModelImplSpecialInlinedMapClosure(private val flow: Flow<ReportFilter.MessageTypes>) : Flow<Set<InboxType>> {

    /**
     * Each collection starts a fresh collection of the upstream flow, so every collector gets its
     * own mapping pass and nothing is cached between them.
     */
    override suspend fun collect(collector: FlowCollector<Set<InboxType>>) {
        flow.collect(
            ValidTypesFlowCollector(
                collector,
                this
            )
        )
    }

}
