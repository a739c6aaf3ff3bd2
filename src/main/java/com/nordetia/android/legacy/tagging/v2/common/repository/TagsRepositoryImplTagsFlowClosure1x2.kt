/*
 * Binds a repository and one customer id into a suspending function that takes a TagDTO-set
 * collector.
 */
package com.nordetia.android.legacy.tagging.v2.common.repository

import com.nordetia.android.legacy.tagging.v2.common.repository.domain.TagDTO

import kotlinx.coroutines.flow.FlowCollector

internal class TagsRepositoryImplTagsFlowClosure1x2(
    private val repository: TagsRepositoryImpl,
    private val customerId: Int
) : suspend (FlowCollector<Set<TagDTO>>) -> Unit {

    /**
     * Sync tags if current cache is invalid.
     */
    override suspend fun invoke(collector: FlowCollector<Set<TagDTO>>) {

        // Both calls use the stored id. When the cache is valid nothing happens; otherwise invoke
        // suspends until syncWithAPI returns.
        if (!repository.isCacheValid(customerId)) {
            repository.syncWithAPI(customerId)
        }
    }
}
