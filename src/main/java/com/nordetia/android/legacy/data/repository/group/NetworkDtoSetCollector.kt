/*
 * Turns each emitted list of customer profile entities into a set of network DTOs for the wrapped
 * collector.
 */
package com.nordetia.android.legacy.data.repository.group

import com.nordetia.android.legacy.data.repository.group.network.db.model.CustomerProfileEntity
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.data.repository.group.network.toDTO
import kotlinx.coroutines.flow.FlowCollector

class NetworkDtoSetCollector(
    private val downstream: FlowCollector<Set<NetworkDTO>>
): FlowCollector<List<CustomerProfileEntity>> {
    override suspend fun emit(value: List<CustomerProfileEntity>) {
        // Each list gives exactly one downstream emission. An empty list gives an empty set, and
        // DTOs that are equal keep only their first occurrence.
        value.map { it.toDTO() }
            .toSet()
            .let { downstream.emit(it) }
    }
}
