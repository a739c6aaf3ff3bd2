/*
 * Turns each bypass-cache flag into a flow of cache-validity results and forwards every value from
 * that flow to the collector.
 */
package com.nordetia.android.legacy.data.repository.group

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class GroupRepositoryImplGetIsCacheValidFlowInlinedFlatMapLatestClosure(
    private val repository: GroupRepositoryImpl
) : suspend (FlowCollector<Boolean>, Boolean) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Boolean>,
        bypassCache: Boolean
    ) {
        // A bypass gives a single false, so the cache is treated as invalid.
        val resultFlow = if (bypassCache) {
            flowOf(false)
        } else {
            // combine emits only after both flows have emitted once, then recomputes on any later
            // emission.
            combine(repository.cacheMetaDataFlow, repository.groupsFlow) { cache, data ->
                repository.isCacheValid(cache, data)
            }
        }
        collector.emitAll(resultFlow)
    }
}
