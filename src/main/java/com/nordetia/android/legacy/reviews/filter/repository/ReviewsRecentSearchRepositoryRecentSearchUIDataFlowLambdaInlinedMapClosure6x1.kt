/*
 * Converts each list of recent searches into UI rows for a single fixed filter string, emitting
 * exactly one result per upstream list.
 */
package com.nordetia.android.legacy.reviews.filter.repository

import com.nordetia.android.legacy.recentsearch.RecentSearchUIData
import com.nordetia.android.legacy.recentsearch.repository.model.SearchQuery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Filters the recent searches by the query (ignoring case) and prepends a header when there are any.
class ReviewsRecentSearchRepositoryRecentSearchUIDataFlowLambdaInlinedMapClosure6x1(
    private val upstream: Flow<List<SearchQuery>>,
    private val filterQuery: String,
): Flow<List<RecentSearchUIData>> {

    override suspend fun collect(collector: FlowCollector<List<RecentSearchUIData>>) {
        upstream.collect { upValue ->
            val collectorValue = when {
                // An empty upstream list emits an empty list with no header.
                upValue.isNotEmpty() -> {
                    // Matching ignores case: filter "PI" keeps "pizza". Search types other than
                    // Keyword and User are dropped.
                    val recentSearches = upValue.filter { it.query.contains(filterQuery, true) }
                        .mapNotNull { recentSearch ->
                            when (recentSearch) {
                                is SearchQuery.Keyword -> RecentSearchUIData.RecentSearch.Keyword(recentSearch)
                                is SearchQuery.User -> RecentSearchUIData.RecentSearch.User(recentSearch)
                                else -> null
                            }
                        }
                    // The header is added even when no item matches: upstream ["pizza"] with
                    // filter "x" emits just [Header].
                    listOf(RecentSearchUIData.Header) + recentSearches
                }
                else -> emptyList()
            }

            // Emitting inside the upstream collect keeps results in upstream order, one at a time.
            collector.emit(collectorValue)
        }
    }
}
