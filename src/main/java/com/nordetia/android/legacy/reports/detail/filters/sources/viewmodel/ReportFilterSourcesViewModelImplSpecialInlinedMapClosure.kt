/*
 * Turns each sources filter from the upstream flow into the set of networks it allows, handing
 * each filter to a SpecialMapCollector so the mapping step can call suspending repository code.
 */
package com.nordetia.android.legacy.reports.detail.filters.sources.viewmodel

import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Substitute of .map {} method with use of suspend function
 */
class ReportFilterSourcesViewModelImplSpecialInlinedMapClosure(private val upstream: Flow<ReportFilter.Sources>,
                     private val impl: ReportFilterSourcesViewModelImpl
                     ) : Flow<Set<NetworkDTO>> {

    override suspend fun collect(collector: FlowCollector<Set<NetworkDTO>>) {
        // Each collect call starts a new upstream collection, wrapped around the caller's
        // collector.
        upstream.collect(SpecialMapCollector(collector, impl))
    }

}
