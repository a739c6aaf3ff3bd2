/*
 * A suspend function object that streams the repository's per-customer networks to the collector.
 * NetworksInGroupFlow first narrows each list to the current group and then sorts it by display
 * name.
 */
package com.nordetia.android.data.repository.group.network

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the networks of the customer that are inside the current group.
 */
internal class NetworksRepositorySpecialInlinedFlatMapLatestClosure2 (
    private val networksRepository: NetworksRepository
) : suspend (FlowCollector<List<NetworkDTO>>, GlobalData) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<List<NetworkDTO>>,
        globalData: GlobalData
    ) {
        // The same globalData instance is handed to the flow, so the group lookup happens at each
        // emission rather than once at this call.
        NetworksInGroupFlow(
            networksRepository.networksForCustomerFlow,
            globalData
        ).collect(collector)
    }
}
