package com.nordetia.android.legacy.inbox.viewmodel

import com.nordetia.android.legacy.inbox.views.emptystate.EmptyState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class InboxViewModelSpecialInlinedFlatMapLatestClosure2 :
    suspend (FlowCollector<List<EmptyState>?>, List<EmptyState>?) -> Unit {
    /**
     * Passes the list through unchanged. A null or empty list is emitted as is, not filtered.
     */
    override suspend fun invoke(collector: FlowCollector<List<EmptyState>?>, list: List<EmptyState>?) =
        collector.emitAll(flowOf(list))
}
