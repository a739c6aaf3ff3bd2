package com.nordetia.android.data.repository.group

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wrapper for upstream flow
 *
 * Maps the upstream groups metadata flow to a [Boolean]
 * that represents if the groups cache has expired or not.
 */
class GroupRepositoryImplHasCacheExpiredFlowInlinedMapClosure(
    private val upstream: Flow<Any?>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each upstream metadata emission yields exactly one Boolean downstream.
        upstream.collect(HasCacheExpiredCollector(collector, this))
    }
}
