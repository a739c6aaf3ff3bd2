/*
 * Turns a flow of Sources filters into a flow of network sets by collecting the upstream through a
 * SourcesMapCollector that forwards each result to the given collector.
 */
package com.nordetia.android.legacy.reports.detail.filters.sources.viewmodel

import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReportFilterSourcesViewModelSpecialInlinedMapClosure(
    private val upstream: Flow<ReportFilter.Sources>,
    private val model: ReportFilterSourcesViewModel,
) : Flow<Set<NetworkDTO>> {

    override suspend fun collect(collector: FlowCollector<Set<NetworkDTO>>) {
        // Each call to collect starts a new collection of the upstream.
        upstream.collect(SourcesMapCollector(collector, model))
    }
}
