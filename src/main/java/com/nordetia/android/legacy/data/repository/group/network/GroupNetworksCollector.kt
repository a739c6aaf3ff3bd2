/*
 * Keeps each emitted network DTO only if the current group's network array holds its id, then
 * emits them sorted by display name.
 */
package com.nordetia.android.legacy.data.repository.group.network

import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO

import kotlinx.coroutines.flow.FlowCollector

class GroupNetworksCollector(
    private val collector: FlowCollector<List<NetworkDTO>>,
    private val data: GlobalData,
) : FlowCollector<List<NetworkDTO>> {
    override suspend fun emit(value: List<NetworkDTO>) {
        // Read per emission; if null, every item is dropped and an empty list is emitted.
        val networks = data.currentGroup.networkSparseArray
        collector.emit(value
            .filter { networks?.get(it.id) != null }
            .sortedBy { it.displayName }
        )
    }
}
