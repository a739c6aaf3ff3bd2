/*
 * Maps an untyped source flow to published-status sets: each element is cast to
 * ReportFilter.PublishedStatus and its validTypes are emitted in source order.
 */
package com.nordetia.android.legacy.reports.detail.filters.publishedstatus.viewmodel

import com.nordetia.android.legacy.reports.detail.filters.publishedstatus.ReportPublishedStatus
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReportFilterPublishedStatusViewModelSpecialInlinedMapClosure(
    private val source: Flow<*>
) : Flow<Set<ReportPublishedStatus>> {
    override suspend fun collect(collector: FlowCollector<Set<ReportPublishedStatus>>) {
        source.collect {
            // Any other element type throws ClassCastException and stops collection.
            val reportFilter = it as ReportFilter.PublishedStatus
            collector.emit(reportFilter.validTypes)
        }
    }
}
