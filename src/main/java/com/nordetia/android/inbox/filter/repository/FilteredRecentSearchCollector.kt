/*
 * Wraps a downstream collector and rebuilds its whole row list from each incoming list of recent
 * searches, so every upstream emission causes exactly one downstream emission. The query is fixed
 * for the life of the instance.
 */
package com.nordetia.android.inbox.filter.repository

import com.nordetia.android.recentsearch.RecentSearchUIData
import com.nordetia.android.recentsearch.repository.model.SearchQuery

import kotlinx.coroutines.flow.FlowCollector

// Emits a header followed by the searches matching the query, or nothing when there are no recent searches.
class FilteredRecentSearchCollector(
    private val collector: FlowCollector<List<RecentSearchUIData>>,
    private val query: String,
) : FlowCollector<List<SearchQuery>> {

    override suspend fun emit(value: List<SearchQuery>) {
        // A non-empty input always yields at least the Header, even when nothing matches. For
        // example, searches "invoice" and "Bob" with query "xyz" emit just [Header].
        val ui = if (value.any()) {
            val output = mutableListOf<RecentSearchUIData>(RecentSearchUIData.Header)
            value.filter {
                it.query.contains(
                    other = query,
                    ignoreCase = true,
                )
            }.mapNotNullTo(output) {
                // Only Keyword and User searches become rows. mapNotNullTo drops any other
                // SearchQuery subtype while keeping the Header already in output.
                when (it) {
                    is SearchQuery.Keyword -> RecentSearchUIData.RecentSearch.Keyword(it)
                    is SearchQuery.User -> RecentSearchUIData.RecentSearch.User(it)
                    else -> null
                }
            }
        } else {
            emptyList<RecentSearchUIData>()
        }

        collector.emit(ui)
    }
}
