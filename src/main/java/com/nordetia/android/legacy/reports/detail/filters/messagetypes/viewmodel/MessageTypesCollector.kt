package com.nordetia.android.legacy.reports.detail.filters.messagetypes.viewmodel

import com.nordetia.android.legacy.inbox.MessageType
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import kotlinx.coroutines.flow.FlowCollector

// Forwards the valid message types of each incoming filter to the downstream collector.
class MessageTypesCollector<T>(
    private val collector: FlowCollector<Set<MessageType>>,
) : FlowCollector<T> {
    /**
     * Every value must be a ReportFilter.MessageTypes; any other type makes the unchecked cast
     * throw ClassCastException and ends the collection.
     */
    override suspend fun emit(value: T) {
        val validTypes = (value as ReportFilter.MessageTypes).validTypes
        collector.emit(validTypes)
    }
}
