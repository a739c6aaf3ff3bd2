/*
 * Resolves a search result state from the pair of current state and query, then emits exactly one
 * value to the given collector through a single-element flow.
 */
package com.nordetia.android.reviews.filter.repository

import com.nordetia.android.recentsearch.repository.model.SearchQuery
import com.nordetia.android.reviews.views.header.SearchResultState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

// Without a query the state is None; with a query, None becomes Bounded
internal class ReviewsConfigRepositorySpecialInlinedFlatMapLatestClosure {

    suspend operator fun invoke(
        collector: FlowCollector<SearchResultState>,
        searchState: Pair<SearchResultState, SearchQuery?>
    ) {
        val (state, query) = searchState
        // For example, (Unbounded, null) gives None, (None, query) gives Bounded, and (Unbounded,
        // query) stays Unbounded.
        val searchResultState = if (query == null) {
            SearchResultState.None
        } else if (state is SearchResultState.None) {
            SearchResultState.Bounded
        } else state

        return flowOf(searchResultState).collect(collector)
    }
}
