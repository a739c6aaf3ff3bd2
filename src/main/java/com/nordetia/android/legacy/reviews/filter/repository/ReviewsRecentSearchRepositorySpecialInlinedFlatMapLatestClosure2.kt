/*
 * Builds, for each query value it receives, a flow of the repository's recent searches mapped to
 * UI data for that query, and forwards every list that flow produces to the supplied collector.
 */
package com.nordetia.android.legacy.reviews.filter.repository

import com.nordetia.android.legacy.recentsearch.RecentSearchUIData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * For each search query, re-emits the recent searches mapped to UI data for that query.
 */
class ReviewsRecentSearchRepositorySpecialInlinedFlatMapLatestClosure2(
    private val repository: ReviewsRecentSearchRepository,
) : suspend (FlowCollector<List<RecentSearchUIData>>, String?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<RecentSearchUIData>>, query: String?) {
        val recentSearchesFlow = repository.recentSearchesFlow

        // A null query is passed on as the empty string, so the mapping flow always receives a
        // non-null query.
        val recentSearchUIDataFlow = ReviewsRecentSearchRepositoryRecentSearchUIDataFlowLambdaInlinedMapClosure6x1(
            recentSearchesFlow,
            query.orEmpty(),
        )

        // Suspends until the mapped flow finishes.
        collector.emitAll(recentSearchUIDataFlow)
    }

}
