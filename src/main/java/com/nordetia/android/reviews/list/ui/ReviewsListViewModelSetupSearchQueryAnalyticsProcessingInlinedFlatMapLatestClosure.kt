/*
 * Builds the analytics event for one query and result-state pair and forwards it to the collector
 * as a one-element flow. The pair is the value produced by the pairing closure, and the emitted
 * value, event or null, is what the analytics collector above consumes.
 */
package com.nordetia.android.reviews.list.ui

import com.nordetia.android.core.analytics.common.engagement.EngagementSearchEvent
import com.nordetia.android.legacy.recentsearch.repository.model.SearchQuery
import com.nordetia.android.legacy.reviews.views.header.SearchResultState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// Turns the current search query and result state into a search analytics event, or null when there is no query.
class ReviewsListViewModelSetupSearchQueryAnalyticsProcessingInlinedFlatMapLatestClosure :
    suspend (FlowCollector<EngagementSearchEvent?>, Pair<SearchQuery?, SearchResultState>) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<EngagementSearchEvent?>,
        pair: Pair<SearchQuery?, SearchResultState>
    ) {

        val (query, searchResultState) = pair

        // A null query, a null query string and an empty string all take the null branch.
        val maybeLog = if (query != null && !query.query.isNullOrEmpty()) {
            val analyticsSource = query.analyticsSource

            // Only the Unbounded state maps to Scope.All; every other result state maps to
            // Scope.Current.
            val searchScope = if (searchResultState is SearchResultState.Unbounded) {
                EngagementSearchEvent.Scope.All
            } else {
                EngagementSearchEvent.Scope.Current
            }

            // Filter fields come from the whole query object, not only its text.
            val filterFields = EngagementSearchEvent.Field.from(query)

            flowOf(
                EngagementSearchEvent(
                    "Reviews",
                    "Reviews",
                    analyticsSource,
                    query.query,
                    searchScope,
                    filterFields
                )
            )
        } else {
            flowOf(null)
        }

        // A cleared query still reaches downstream as an explicit null rather than no emission,
        // and the analytics collector then ignores it.
        collector.emitAll(maybeLog)
    }
}
