/*
 * Turns a query paired with its search scope into a flow of at most one search engagement event
 * and forwards that flow into the given collector. A query with text yields one event tagged for
 * the Reviews view and module. A null query, null text or empty text yields a single null instead,
 * so every call emits exactly one value.
 */
package com.nordetia.android.reviews.viewmodel

import com.nordetia.android.analytics.common.engagement.EngagementSearchEvent
import com.nordetia.android.recentsearch.repository.model.SearchQuery
import com.nordetia.android.reviews.views.header.SearchResultState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

class ReviewsViewModelSetupSearchQueryAnalyticsProcessingInlinedFlatMapLatestClosure :
    suspend (FlowCollector<EngagementSearchEvent?>, Pair<SearchQuery?, SearchResultState>) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<EngagementSearchEvent?>,
        searchQueryWithState: Pair<SearchQuery?, SearchResultState>
    ) {
        val (query, state) = searchQueryWithState

        // Emits a search event for a non-empty query, null otherwise
        val flow: Flow<EngagementSearchEvent?> = when (val searchQuery = query?.query) {
            null -> flowOf(null)

            else -> {
                if (searchQuery.isNotEmpty()) {
                    flowOf(
                        EngagementSearchEvent(
                            view = "Reviews",
                            eventModule = "Reviews",
                            eventSource = query.analyticsSource,
                            searchText = searchQuery,
                            searchScope = when (state) {
                                is SearchResultState.Unbounded -> EngagementSearchEvent.Scope.All
                                else -> EngagementSearchEvent.Scope.Current
                            },
                            engagementSearchEventFields = EngagementSearchEvent.Field.from(query)
                        )
                    )
                } else {
                    flowOf(null)
                }
            }
        }
        // Suspends until the one-element flow has emitted its single value into the collector.
        flow.collect(collector)
    }
}
