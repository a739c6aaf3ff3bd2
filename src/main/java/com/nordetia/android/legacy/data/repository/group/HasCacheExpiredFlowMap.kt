/*
 * Turns a flow of arbitrary values into a Boolean flow by collecting it through
 * GroupRepositoryImplHasCacheExpiredFlowCollector, whose code decides what is emitted.
 */
package com.nordetia.android.legacy.data.repository.group

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HasCacheExpiredFlowMap(
    private val flow: Flow<Any?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(GroupRepositoryImplHasCacheExpiredFlowCollector(collector))
    }
}
