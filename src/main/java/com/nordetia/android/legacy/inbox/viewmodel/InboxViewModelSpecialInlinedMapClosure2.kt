package com.nordetia.android.legacy.inbox.viewmodel

import com.nordetia.android.legacy.inbox.views.emptystate.EmptyState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each empty state in a single-item list, or emits an empty list when there is none.
 */
class InboxViewModelSpecialInlinedMapClosure2(private val upstream: Flow<EmptyState?>) :
    Flow<List<EmptyState>> {
    override suspend fun collect(collector: FlowCollector<List<EmptyState>>) {
        // Downstream never sees null. A null state becomes an empty list, and a present state
        // becomes a list of exactly one item.
        upstream.collect { value ->
            collector.emit(value?.let { listOf(it) } ?: emptyList())
        }
    }
}
