/*
 * Reduces a (state, query) pair to a single SearchResultState and emits it to the collector as a
 * one-element flow.
 */
package com.nordetia.android.legacy.reviews.filter.repository

import com.nordetia.android.legacy.recentsearch.repository.model.SearchQuery
import com.nordetia.android.legacy.reviews.views.header.SearchResultState

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class ReviewsConfigRepositorySpecialInlinedFlatMapLatestClosure :
    suspend (FlowCollector<SearchResultState>, Pair<SearchResultState, SearchQuery?>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<SearchResultState>,
        value: Pair<SearchResultState, SearchQuery?>
    ) {
        val (x, y) = value
        // Without a query the state is None; a query while still None makes it Bounded
        val state: SearchResultState = when {
            // This case is checked first, so (Bounded, null) yields None instead of keeping
            // Bounded.
            y == null -> SearchResultState.None
            // For example, (None, some query) emits Bounded, while (Unbounded, some query) falls
            // through and emits Unbounded as is.
            x is SearchResultState.None -> SearchResultState.Bounded
            else -> x
        }
        collector.emitAll(flowOf(state))
    }
}
