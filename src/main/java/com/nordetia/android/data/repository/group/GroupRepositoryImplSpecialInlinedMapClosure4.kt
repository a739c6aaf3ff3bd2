/*
 * Maps a flow of customer entity lists to a flow of customer DTO sets, doing no work until
 * collected. Each collect call starts its own collection of the source via
 * CustomerDtoSetCollector.
 */
package com.nordetia.android.data.repository.group

import com.nordetia.android.data.repository.group.domain.CustomerDTO
import com.nordetia.android.data.repository.group.db.model.CustomerEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GroupRepositoryImplSpecialInlinedMapClosure4(
    private val source: Flow<List<CustomerEntity>>,
) : Flow<Set<CustomerDTO>> {
    override suspend fun collect(collector: FlowCollector<Set<CustomerDTO>>) {
        source.collect(CustomerDtoSetCollector(collector, this))
    }
}
