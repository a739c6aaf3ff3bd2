/*
 * A suspend function object that, given global data, streams the current customer's networks from
 * the DAO to the collector. It wraps the DAO flow in NetworksByNameFlow so each list arrives
 * sorted by name.
 */
package com.nordetia.android.data.repository.group.network

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the networks of the current customer, sorted by name.
 */
internal class NetworksRepositorySpecialInlinedFlatMapLatestClosure (
    private val networksRepository: NetworksRepository
) : suspend (FlowCollector<List<NetworkDTO>>, GlobalData) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<List<NetworkDTO>>,
        globalData: GlobalData
    ) {
        // currentCustomerId is read once per invocation. Switching to another customer's query
        // requires the function to be invoked again.
        NetworksByNameFlow(
            networksRepository.networksDao.getNetworksFlow(globalData.currentCustomerId)
        ).collect(collector)

    }
}
