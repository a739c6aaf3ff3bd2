/*
 * Each filter received triggers a fresh fetch of all networks on the model's IO dispatcher, and
 * the filtered set is forwarded downstream.
 */
package com.nordetia.android.legacy.reports.detail.filters.sources.viewmodel

import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class SourcesMapCollector(
    private val downstream: FlowCollector<Set<NetworkDTO>>,
    private val model: ReportFilterSourcesViewModel
) : FlowCollector<ReportFilter.Sources> {
    // Maps each filter to the networks whose social type the filter accepts
    override suspend fun emit(value: ReportFilter.Sources) {
        // Fetching and filtering run on the IO dispatcher; the downstream emit runs back in the
        // caller's context.
        val sourceModels: List<NetworkDTO> = withContext(model.dispatchers.io) {
            val channelNetworks = model.networksRepository.getNetworks()
            channelNetworks.filter { value.validSocialNetworks.contains(it.socialEnum) }
        }

        // An empty set is still emitted when no network matches.
        downstream.emit(sourceModels.toSet())
    }
}
