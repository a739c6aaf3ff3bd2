/*
 * Re-emits every published-status filter from the source flow as its set of valid types, one set
 * per upstream value; each collect starts a fresh collection of the source flow.
 */
package com.nordetia.android.legacy.reports.detail.filters.publishedstatus.viewmodel

import com.nordetia.android.legacy.reports.detail.filters.publishedstatus.ReportPublishedStatus
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReportFilterPublishedStatusViewModelImplSpecialInlinedMapClosure(
    private val sourceFlow: Flow<ReportFilter.PublishedStatus>
) : Flow<Set<ReportPublishedStatus>> {
    override suspend fun collect(collector: FlowCollector<Set<ReportPublishedStatus>>) {
        sourceFlow.collect { it.validTypes.let { types -> collector.emit(types) } }
    }
}
