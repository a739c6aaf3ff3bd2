/*
 * Collecting this flow collects the source and emits each filter's validTypes downstream, in the
 * order the source emits the filters.
 */
package com.nordetia.android.reports.detail.filters.posttypes.viewmodel

import com.nordetia.android.reports.detail.filters.posttypes.ReportPostType
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each post-types filter to the set of its valid post types.
class ReportFilterPostTypesViewModelImplSpecialInlinedMapClosure(private val source: Flow<ReportFilter>) : Flow<Set<ReportPostType>> {

    override suspend fun collect(collector: FlowCollector<Set<ReportPostType>>) = source.collect(
            object : FlowCollector<ReportFilter> {
                override suspend fun emit(value: ReportFilter) {
                    // Any filter other than ReportFilter.PostTypes throws ClassCastException here,
                    // and the exception ends collection of the source.
                    value as ReportFilter.PostTypes
                    collector.emit(value.validTypes)
                }
            },
    )
}
