/*
 * Converts each list of customer profile entities emitted upstream into a set of NetworkDTO
 * values. Because emit suspends until the downstream collector returns, upstream waits before
 * sending its next list.
 */
package com.nordetia.android.data.repository.group

import com.nordetia.android.data.repository.group.network.db.model.CustomerProfileEntity
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.data.repository.group.network.toDTO

import kotlinx.coroutines.flow.FlowCollector

class NetworkDtoSetCollector(
    private val downstream: FlowCollector<Set<NetworkDTO>>,
    private val outer: GroupRepositoryImplSpecialInlinedMapClosure3,
) : FlowCollector<List<CustomerProfileEntity>> {
    override suspend fun emit(value: List<CustomerProfileEntity>) {
        // toSet merges DTOs that compare equal, so the set can be smaller than the list.
        downstream.emit(value.map { it.toDTO() }.toSet())
    }
}
