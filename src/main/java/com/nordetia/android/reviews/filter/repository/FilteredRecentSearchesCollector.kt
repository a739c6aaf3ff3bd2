/*
 * Turns each list of stored searches into UI rows: an empty list gives no rows, otherwise a Header
 * followed by the Keyword and User queries whose text matches the filter.
 */
package com.nordetia.android.reviews.filter.repository

import com.nordetia.android.recentsearch.RecentSearchUIData
import com.nordetia.android.recentsearch.repository.model.SearchQuery
import kotlinx.coroutines.flow.FlowCollector

class FilteredRecentSearchesCollector(
    private val collector: FlowCollector<List<RecentSearchUIData>>,
    private val flow: FilteredRecentSearchesFlow
) : FlowCollector<List<SearchQuery>> {
    override suspend fun emit(value: List<SearchQuery>) {
        // A header is shown whenever there are any stored searches, even if none match the filter.
        collector.emit(
            if (value.isEmpty()) emptyList()
            else listOf(RecentSearchUIData.Header) + value
                .filter { it.query.contains(flow.filterQuery, ignoreCase = true) }
                .mapNotNull {
                    // Matching above ignores case and tests containment, so the filter "ab" keeps
                    // "Abc" and an empty filter keeps all; other query kinds are dropped after
                    // filtering.
                    when (it) {
                        is SearchQuery.Keyword -> RecentSearchUIData.RecentSearch.Keyword(it)
                        is SearchQuery.User -> RecentSearchUIData.RecentSearch.User(it)
                        else -> null
                    }
                }
        )
    }
}
