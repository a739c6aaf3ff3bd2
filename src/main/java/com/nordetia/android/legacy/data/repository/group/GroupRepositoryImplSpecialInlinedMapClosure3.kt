/*
 * Presents a flow of customer profile entity lists as a flow of network DTO sets, doing no work
 * until it is collected.
 */
package com.nordetia.android.legacy.data.repository.group

import com.nordetia.android.legacy.data.repository.group.network.db.model.CustomerProfileEntity
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GroupRepositoryImplSpecialInlinedMapClosure3(
    private val upstream: Flow<List<CustomerProfileEntity>>
): Flow<Set<NetworkDTO>> {
    override suspend fun collect(collector: FlowCollector<Set<NetworkDTO>>) {
        // Each collect call starts its own upstream collection and sends every list through
        // NetworkDtoSetCollector on its way to the caller's collector.
        upstream.collect(NetworkDtoSetCollector(collector))
    }
}
