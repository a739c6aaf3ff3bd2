/*
 * Presents a flow of customer entity lists as a flow of customer DTO sets, with nothing running
 * until it is collected.
 */
package com.nordetia.android.legacy.data.repository.group

import com.nordetia.android.legacy.data.repository.group.db.model.CustomerEntity
import com.nordetia.android.legacy.data.repository.group.domain.CustomerDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GroupRepositoryImplSpecialInlinedMapClosure4(
    private val upstream: Flow<List<CustomerEntity>>
): Flow<Set<CustomerDTO>> {
    override suspend fun collect(collector: FlowCollector<Set<CustomerDTO>>) {
        // Each collect call starts its own upstream collection and sends every list through
        // CustomerDtoSetCollector before it reaches the caller.
        upstream.collect(CustomerDtoSetCollector(collector))
    }
}
