/*
 * Turns a flow of message-type filters into a flow of their valid message-type sets, emitting one
 * set for each upstream value, in the same order.
 */
package com.nordetia.android.legacy.reports.detail.filters.messagetypes.viewmodel

import com.nordetia.android.legacy.inbox.MessageType
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [Flow] operator which maps from [ReportFilter.MessageTypes] to a [Set] of [MessageType].
 */
class ReportFilterMessageTypesViewModelImplSpecialInlinedMapClosure(private val upstream: Flow<ReportFilter.MessageTypes>) :
    Flow<Set<MessageType>> {
    override suspend fun collect(collector: FlowCollector<Set<MessageType>>) {
        // Each collect call collects upstream again, through a wrapper that converts each filter
        // before the given collector sees it.
        upstream.collect(ReportFilterMessageTypesMapCollector(collector))
    }
}
