/*
 * Re-emits the given empty state as the only value of a one-item flow into the collector, null
 * included, so no state is filtered or changed.
 */
package com.nordetia.android.legacy.inbox.viewmodel

import com.nordetia.android.legacy.inbox.views.emptystate.EmptyState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class InboxViewModelSpecialInlinedFlatMapLatestClosure :
    suspend (FlowCollector<EmptyState?>, EmptyState?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<EmptyState?>, state: EmptyState?) =
        collector.emitAll(flowOf(state))
}
