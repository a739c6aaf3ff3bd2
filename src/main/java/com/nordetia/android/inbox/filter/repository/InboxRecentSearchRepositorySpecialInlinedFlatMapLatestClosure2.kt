/*
 * Serves as a suspend function type that takes a collector and a query string. It pairs the
 * repository's recentSearchesFlow with that query in
 * InboxRecentSearchRepositorySpecialInlinedFlatMapLatestLambda2x1 and collects the result into the
 * given collector.
 */
package com.nordetia.android.inbox.filter.repository

import com.nordetia.android.recentsearch.repository.model.SearchQuery

import kotlinx.coroutines.flow.FlowCollector

// Collects the recent searches for the latest query into the downstream collector.
class InboxRecentSearchRepositorySpecialInlinedFlatMapLatestClosure2(
    private val repository: InboxRecentSearchRepository,
) : suspend (FlowCollector<List<SearchQuery>>, String) -> Unit {

    override suspend fun invoke(
        flowCollector: FlowCollector<List<SearchQuery>>,
        query: String,
    ) {
        // The property is read again on every invoke call, so each query is paired with the
        // repository's flow as it is at that moment.
        val flow = repository.recentSearchesFlow
        // collect suspends the caller until the wrapped flow completes or the coroutine is
        // cancelled.
        InboxRecentSearchRepositorySpecialInlinedFlatMapLatestLambda2x1(flow, query)
            .collect(flowCollector)
    }
}
