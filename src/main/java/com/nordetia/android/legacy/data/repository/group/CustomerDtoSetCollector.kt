/*
 * Turns each emitted list of customer entities into a set of customer DTOs and passes that set to
 * the wrapped collector.
 */
package com.nordetia.android.legacy.data.repository.group

import com.nordetia.android.legacy.data.repository.group.db.model.CustomerEntity
import com.nordetia.android.legacy.data.repository.group.domain.CustomerDTO
import com.nordetia.android.legacy.data.repository.group.extensions.toDTO
import kotlinx.coroutines.flow.FlowCollector

class CustomerDtoSetCollector(
    private val downstream: FlowCollector<Set<CustomerDTO>>
): FlowCollector<List<CustomerEntity>> {
    override suspend fun emit(value: List<CustomerEntity>) {
        // An empty list still emits an empty set, and DTOs that are equal collapse into one
        // element.
        value.map { entity -> entity.toDTO() }
            .toSet()
            .let {
                downstream.emit(it)
            }
    }
}
