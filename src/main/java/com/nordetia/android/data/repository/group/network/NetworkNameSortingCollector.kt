/*
 * Turns each list of customer profiles from an upstream flow into a list of NetworkDTO and passes
 * it downstream ordered by name. NetworksByNameFlow creates one collector per collection, and this
 * collector handles every upstream emission.
 */
package com.nordetia.android.data.repository.group.network

import com.nordetia.android.data.repository.group.network.db.model.CustomerProfileEntity
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the customer profiles to networks and emits them sorted by name.
 */
internal class NetworkNameSortingCollector(
    private val downstream: FlowCollector<List<NetworkDTO>>,
    private val owner: NetworksByNameFlow
) : FlowCollector<List<CustomerProfileEntity>> {

    override suspend fun emit(value: List<CustomerProfileEntity>) {
        // Mapping runs lazily over a sequence. sortedWith is stable, so networks with equal names
        // keep their upstream order. An empty input still produces an empty list, and that list is
        // emitted.
        val sortedNetworksDTO =
            value.asSequence()
                .map(NetworksRepositoryNetworksForCustomerFlowClosure1x1x1)
                .sortedWith(NetworkNameComparator<NetworkDTO>())
                .toList()
        downstream.emit(
            sortedNetworksDTO
        )
    }
}
