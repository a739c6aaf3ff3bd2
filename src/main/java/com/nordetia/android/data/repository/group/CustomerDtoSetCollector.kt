/*
 * Turns each emitted list of customer entities into a set of customer DTOs and passes it
 * downstream, once for each upstream list.
 */
package com.nordetia.android.data.repository.group

import com.nordetia.android.data.repository.group.db.model.CustomerEntity
import com.nordetia.android.data.repository.group.domain.CustomerDTO
import com.nordetia.android.data.repository.group.extensions.toDTO

import kotlinx.coroutines.flow.FlowCollector

class CustomerDtoSetCollector(
    private val downstream: FlowCollector<Set<CustomerDTO>>,
    private val outer: GroupRepositoryImplSpecialInlinedMapClosure4,
) : FlowCollector<List<CustomerEntity>> {
    override suspend fun emit(value: List<CustomerEntity>) {
        // An empty list still emits, as an empty set, and DTOs that compare equal merge into one
        // element.
        downstream.emit(value.map { it.toDTO() }.toSet())
    }
}
