/*
 * Converts each list of customer profile entities to network DTOs sorted by name and emits it to
 * the wrapped collector.
 */
package com.nordetia.android.legacy.data.repository.group.network

import com.nordetia.android.legacy.data.repository.group.network.db.model.CustomerProfileEntity
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO

import kotlinx.coroutines.flow.FlowCollector

class CustomerProfileNetworksCollector(
    private val collector: FlowCollector<List<NetworkDTO>>,
) : FlowCollector<List<CustomerProfileEntity>> {
    override suspend fun emit(value: List<CustomerProfileEntity>) {
        // Stable sort keeps upstream order for equal names; an empty input still emits an empty
        // list.
        collector.emit(value
            .asSequence()
            .map(CustomerProfileToNetworkDTO)
            .sortedBy { it.name }
            .toList()
        )
    }
}
