/*
 * Takes each upstream list of networks and keeps only those whose id belongs to the current group.
 * It then sorts them by display name and emits the result. Group data is read through the owning
 * NetworksInGroupFlow.
 */
package com.nordetia.android.data.repository.group.network

import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the networks that are included in the current group,
 * sorted by display name.
 */
internal class NetworksInGroupCollector(
    private val downstream: FlowCollector<List<NetworkDTO>>,
    private val owner: NetworksInGroupFlow
) : FlowCollector<List<NetworkDTO>> {

    override suspend fun emit(value: List<NetworkDTO>) {
        // The current group is looked up again on every emission, so a group change takes effect
        // with the next upstream list.
        val networkSparseArray = owner.globalData.currentGroup.getNetworkSparseArray()
        val networksInsideGroup = value.filter {
            // Keeps a network only if its id maps to a value in the group's sparse array. For
            // example, ids 5, 7, 3 with group entries {3, 5} keep 5 and 3, which are then ordered
            // by displayName.
            networkSparseArray[it.id] != null
        }.sortedWith(NetworkDisplayNameComparator<NetworkDTO>())
        downstream.emit(networksInsideGroup)
    }
}
