/*
 * A cold flow. Each collect call runs the profile source through a fresh
 * NetworkNameSortingCollector, so every upstream list reaches the caller as a name-sorted list of
 * NetworkDTO.
 */
package com.nordetia.android.data.repository.group.network

import com.nordetia.android.data.repository.group.network.db.model.CustomerProfileEntity
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the networks of the source sorted by name.
 */
class NetworksByNameFlow(
    private val source: Flow<List<CustomerProfileEntity>>
) : Flow<List<NetworkDTO>> {
    override suspend fun collect(collector: FlowCollector<List<NetworkDTO>>) {
        // Suspends for as long as the source keeps emitting. Nothing is cached between separate
        // collections.
        source.collect(
            NetworkNameSortingCollector(
                collector,
                this@NetworksByNameFlow
            )
        )
    }
}
