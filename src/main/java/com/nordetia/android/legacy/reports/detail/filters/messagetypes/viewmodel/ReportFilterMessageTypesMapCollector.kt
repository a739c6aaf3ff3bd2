/*
 * Wraps a downstream collector of message-type sets so it can receive filter values, forwarding
 * each value's validTypes.
 */
package com.nordetia.android.legacy.reports.detail.filters.messagetypes.viewmodel

import com.nordetia.android.legacy.inbox.MessageType
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector which maps from [ReportFilter.MessageTypes] to a [Set] of [MessageType].
 */
class ReportFilterMessageTypesMapCollector<T>(private val collector: FlowCollector<Set<MessageType>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a ReportFilter.MessageTypes throws ClassCastException here;
        // otherwise the cast lets validTypes be read.
        value as ReportFilter.MessageTypes
        collector.emit(value.validTypes)
    }
}
