/*
 * Given a collector and a filter string, builds a FilteredRecentSearchesFlow over the repository's
 * recentSearchesFlow and collects it into that collector, suspending until the upstream completes.
 */
package com.nordetia.android.reviews.filter.repository

import com.nordetia.android.recentsearch.RecentSearchUIData
import kotlinx.coroutines.flow.FlowCollector

class ReviewsRecentSearchRepositorySpecialInlinedFlatMapLatestClosure2(
    private val repository: ReviewsRecentSearchRepository
) : suspend (FlowCollector<List<RecentSearchUIData>>, String) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<List<RecentSearchUIData>>,
        query: String
    ) = FilteredRecentSearchesFlow(repository.recentSearchesFlow, query).collect(collector)
}
