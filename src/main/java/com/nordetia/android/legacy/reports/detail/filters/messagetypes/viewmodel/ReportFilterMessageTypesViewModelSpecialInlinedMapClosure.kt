package com.nordetia.android.legacy.reports.detail.filters.messagetypes.viewmodel

import com.nordetia.android.legacy.inbox.MessageType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps the upstream message type filters to their sets of valid message types.
class ReportFilterMessageTypesViewModelSpecialInlinedMapClosure(
    private val upstream: Flow<Any>,
) : Flow<Set<MessageType>> {
    /**
     * Each upstream value is cast and reduced to its valid types before it reaches the collector,
     * so upstream must hold only message type filters.
     */
    override suspend fun collect(collector: FlowCollector<Set<MessageType>>) {
        upstream.collect(MessageTypesCollector(collector))
    }
}
