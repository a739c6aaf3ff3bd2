/*
 * Exposes a ResultState flow as a Boolean flow. Each collect subscribes to the upstream again
 * through a NotUnboundedCollector, which turns every state into whether it is not Unbounded.
 */
package com.nordetia.android.inbox.filter.repository

import com.nordetia.android.inbox.views.header.ResultState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InboxConfigRepositorySpecialInlinedMapClosure6(private val upstream: Flow<ResultState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(NotUnboundedCollector(collector, this))
    }
}
