/*
 * Picks, for a given GlobalData, the tag set flow to forward. Personal groups get a single empty
 * set, and other groups get the current customer's stored tags. The collector stays bound to that
 * flow through emitAll until the flow completes.
 */
package com.nordetia.android.legacy.tagging.v2.common.repository

import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.tagging.v2.common.repository.domain.TagDTO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart

class TagsRepositoryImplSpecialInlinedFlatMapLatestClosure(
    private val repository: TagsRepositoryImpl
) : suspend (FlowCollector<Set<TagDTO>>, GlobalData) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Set<TagDTO>>, globalData: GlobalData) {
        // Personal groups have no tags; otherwise follow the customer's stored tags.
        val flow: Flow<Set<TagDTO>> = when {
            globalData.currentGroup.is_personal -> {
                // Emits one empty set and completes, so emitAll returns at once.
                flowOf(emptySet())
            }
            else -> {
                val currentCustomerId = globalData.currentCustomerId
                val entitiesFlow = repository.dao.tagsFlow(currentCustomerId)
                // onStart runs the 1x2 action before the DAO flow is collected, using the same
                // customer id that was read above.
                TagsRepositoryImplTagsFlowLambdaInlinedMapClosure2x1(entitiesFlow)
                    .onStart(TagsRepositoryImplTagsFlowClosure1x2(repository, currentCustomerId))
            }
        }
        collector.emitAll(flow)
    }
}
