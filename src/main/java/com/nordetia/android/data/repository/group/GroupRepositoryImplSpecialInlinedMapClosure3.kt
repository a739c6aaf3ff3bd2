/*
 * Presents a flow of customer profile entity lists as a flow of NetworkDTO sets. It collects the
 * source once for each collect call, each time through a new NetworkDtoSetCollector.
 */
package com.nordetia.android.data.repository.group

import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.data.repository.group.network.db.model.CustomerProfileEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GroupRepositoryImplSpecialInlinedMapClosure3(
    private val source: Flow<List<CustomerProfileEntity>>,
) : Flow<Set<NetworkDTO>> {
    override suspend fun collect(collector: FlowCollector<Set<NetworkDTO>>) {
        source.collect(NetworkDtoSetCollector(collector, this))
    }
}
