/*
 * Turns each state-query pair into exactly one ResultState through a one-element flow, so the
 * flatMapLatest stage replaces each pair rather than expanding it.
 */
package com.nordetia.android.legacy.inbox.filter.repository

import com.nordetia.android.legacy.inbox.views.header.ResultState
import com.nordetia.android.legacy.recentsearch.repository.model.SearchQuery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Emits None when there is no search query, and Bounded instead of None when there is one
 */
class InboxConfigRepositorySpecialInlinedFlatMapLatestClosure :
    suspend (FlowCollector<ResultState>, Pair<ResultState, SearchQuery?>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<ResultState>,
        pair: Pair<ResultState, SearchQuery?>,
    ) {
        // The null-query check comes first, so (Unbounded, null) still yields None; with a query
        // present, Unbounded and every state other than None pass through unchanged.
        val special = if (pair.second == null) {
            ResultState.None
        } else if (pair.first is ResultState.None) {
            ResultState.Bounded
        } else {
            pair.first
        }
        collector.emitAll(flowOf(special))
    }
}
