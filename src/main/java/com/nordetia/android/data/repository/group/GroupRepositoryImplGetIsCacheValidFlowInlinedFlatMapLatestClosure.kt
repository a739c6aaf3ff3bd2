/*
 * Turns a cache-cleared flag into a flow of cache-validity booleans and forwards it to the given
 * collector. When the flag is set, a single false is emitted. Otherwise each new pair of cache
 * metadata and group list re-checks the last used group by querying networksDao for that group's
 * networks.
 */
package com.nordetia.android.data.repository.group

import com.nordetia.android.data.repository.group.domain.GroupDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

class GroupRepositoryImplGetIsCacheValidFlowInlinedFlatMapLatestClosure(val repository: GroupRepositoryImpl) :
    suspend (FlowCollector<Boolean>, Boolean) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, cacheCleared: Boolean) {
        val flow: Flow<Boolean> =
            if (cacheCleared) flowOf(false) else repository.cacheMetaDataFlow.combine(
                repository.groupsFlow
            ) { entity, groups ->
                val group = groups.find { it.id == entity?.lastGroupUsedId }
                // The cache is valid only when the last used group exists and has networks
                if (group != null && groups.isNotEmpty()) {
                    // Non-customer groups have no customer, so -1 is passed as the customer id;
                    // for example, a group with id 7 queries getNetworks(-1, 7).
                    val customerId = if (group is GroupDTO.CustomerGroup) group.customer.id else -1
                    repository.networksDao.getNetworks(customerId, group.id).isNotEmpty()
                } else false
            }
        // Suspends until the chosen flow completes; flowOf(false) completes after one value.
        flow.collect(collector)
    }
}
