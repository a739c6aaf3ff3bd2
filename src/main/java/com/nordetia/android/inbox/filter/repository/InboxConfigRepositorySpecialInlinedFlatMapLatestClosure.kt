/*
 * Normalizes a result state against the current search query and emits it as a one-element flow
 * into the given collector, acting as the per-pair body of a flatMapLatest. A null query forces
 * None, and a query turns None into Bounded; any other state passes through unchanged while a
 * query is present.
 */
package com.nordetia.android.inbox.filter.repository

import com.nordetia.android.inbox.views.header.ResultState
import com.nordetia.android.recentsearch.repository.model.SearchQuery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

class InboxConfigRepositorySpecialInlinedFlatMapLatestClosure :
    suspend (FlowCollector<ResultState>, Pair<ResultState, SearchQuery?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResultState>, pair: Pair<ResultState, SearchQuery?>) {
        var resultState = pair.first
        val searchQuery = pair.second
        // Without a search query there is no result state; with one, None becomes Bounded
        if (searchQuery == null) {
            resultState = ResultState.None
        } else if (resultState is ResultState.None) {
            resultState = ResultState.Bounded
        }
        // The one value is emitted straight into the caller's collector, so invoke returns once
        // that emit completes.
        flowOf(resultState).collect(collector)
    }
}
