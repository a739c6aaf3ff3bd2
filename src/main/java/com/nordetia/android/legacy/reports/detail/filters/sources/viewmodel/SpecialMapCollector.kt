/*
 * Wraps a downstream collector and, for each sources filter it receives, loads all networks on the
 * IO dispatcher, keeps those whose social enum the filter lists, and emits the result as a set.
 */
package com.nordetia.android.legacy.reports.detail.filters.sources.viewmodel

import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

// Substitute for .map { } that can use suspend function
class SpecialMapCollector<T>(private val collector: FlowCollector<Set<NetworkDTO>>,
                             private val impl: ReportFilterSourcesViewModelImpl) : FlowCollector<T> {


    override suspend fun emit(value: T) {
        // The cast throws ClassCastException for any value that is not a ReportFilter.Sources.
        val sourcesFilter = (value as ReportFilter.Sources)

        val networks = withContext(impl.dispatchers.io) {
            return@withContext impl.networksRepository.getNetworks().filter {
                sourcesFilter.validSocialNetworks.contains(it.socialEnum)
            }
        }
        // Converting to a set drops entries that are equal to one another.
        collector.emit(networks.toSet())
    }

}
