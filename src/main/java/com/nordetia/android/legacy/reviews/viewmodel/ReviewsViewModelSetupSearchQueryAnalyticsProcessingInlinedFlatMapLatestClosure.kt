/*
 * Turns a pair of search query and result state into a flow that emits exactly one value. A query
 * with non-empty text yields one analytics search event, and anything else yields a single null,
 * so the collector always gets a value for each pair.
 */
package com.nordetia.android.legacy.reviews.viewmodel

import com.nordetia.android.core.analytics.common.engagement.EngagementSearchEvent
import com.nordetia.android.legacy.recentsearch.repository.model.SearchQuery
import com.nordetia.android.legacy.reviews.views.header.SearchResultState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class ReviewsViewModelSetupSearchQueryAnalyticsProcessingInlinedFlatMapLatestClosure :
    suspend (FlowCollector<EngagementSearchEvent?>, Pair<SearchQuery?, SearchResultState>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<EngagementSearchEvent?>,
        pair: Pair<SearchQuery?, SearchResultState>
    ) = collector.emitAll(
        pair.component1()
            ?.takeIf { searchQuery ->
                val sq = searchQuery.query
                // A null query, a null query text or an empty text all fail this check and fall
                // through to flowOf(null).
                sq != null && sq.isNotEmpty()
            }
            ?.let { searchQuery ->
                val source = searchQuery.analyticsSource
                // An Unbounded result state maps to scope All, and every other result state maps
                // to Current.
                val scope = if (pair.component2() is SearchResultState.Unbounded) {
                    EngagementSearchEvent.Scope.All
                } else {
                    EngagementSearchEvent.Scope.Current
                }

                // The first two arguments are both the literal Reviews, and the field value is
                // derived from the whole query.
                flowOf(
                    EngagementSearchEvent(
                        "Reviews",
                        "Reviews",
                        source,
                        searchQuery.query,
                        scope,
                        EngagementSearchEvent.Field.from(searchQuery)
                    )
                )
            } ?: flowOf(null)
    )
}
