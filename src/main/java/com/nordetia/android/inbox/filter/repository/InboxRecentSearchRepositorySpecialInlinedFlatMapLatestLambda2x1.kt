/*
 * On each collection, subscribes to the given searches flow and passes every list through
 * FilteredRecentSearchCollector with the fixed query. The caller's collector therefore receives
 * filtered UI rows.
 */
package com.nordetia.android.inbox.filter.repository

import com.nordetia.android.recentsearch.RecentSearchUIData
import com.nordetia.android.recentsearch.repository.model.SearchQuery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InboxRecentSearchRepositorySpecialInlinedFlatMapLatestLambda2x1(
    private val recentSearchesFlow: Flow<List<SearchQuery>>,
    private val query: String,
) : Flow<List<RecentSearchUIData>> {

    override suspend fun collect(collector: FlowCollector<List<RecentSearchUIData>>) {
        recentSearchesFlow.collect(FilteredRecentSearchCollector(collector, query))
    }
}
