/*
 * Forwards to the given collector the repository's customer networks flow, narrowed to the current
 * group and sorted by display name through GroupNetworksFlow.
 */
package com.nordetia.android.legacy.data.repository.group.network

import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Switches to the customer's networks limited to the current group. */
class NetworksRepositorySpecialInlinedFlatMapLatestClosure2(val repository: NetworksRepository) :
    suspend (FlowCollector<List<NetworkDTO>>, GlobalData) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<List<NetworkDTO>>,
        data: GlobalData,
    ) {
        val flow = GroupNetworksFlow(repository.networksForCustomerFlow, data)
        // emitAll suspends until the flow completes; group membership is rechecked per upstream
        // list.
        collector.emitAll(flow)
    }
}
