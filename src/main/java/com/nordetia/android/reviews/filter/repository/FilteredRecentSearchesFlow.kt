/*
 * Applies one fixed filter string to every list from the stored-search flow by wrapping the
 * caller's collector in a FilteredRecentSearchesCollector.
 */
package com.nordetia.android.reviews.filter.repository

import com.nordetia.android.recentsearch.RecentSearchUIData
import com.nordetia.android.recentsearch.repository.model.SearchQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredRecentSearchesFlow(
    private val upstream: Flow<List<SearchQuery>>,
    internal val filterQuery: String
) : Flow<List<RecentSearchUIData>> {
    /**
     * Each call starts its own upstream collection, and the collector reads filterQuery from this
     * flow.
     */
    override suspend fun collect(collector: FlowCollector<List<RecentSearchUIData>>) =
        upstream.collect(FilteredRecentSearchesCollector(collector, this))
}
