/*
 * Turns each pair of search query and result state into a one-item flow holding an optional
 * analytics event, then emits that item into the collector it is given.
 */
package com.nordetia.android.inbox.viewmodel

import com.nordetia.android.analytics.common.engagement.EngagementSearchEvent
import com.nordetia.android.inbox.views.header.ResultState
import com.nordetia.android.recentsearch.repository.model.SearchQuery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

/**
 * Provides a search analytics event based on the search params. Emits null when there is
 * no search text.
 */
class InboxViewModelSetupSearchQueryAnalyticsProcessingInlinedFlatMapLatestClosure :
    suspend (FlowCollector<EngagementSearchEvent?>, Pair<SearchQuery?, ResultState>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<EngagementSearchEvent?>,
        pair: Pair<SearchQuery?, ResultState>
    ) {
        val (query, state) = pair
        // A null query or empty search text emits a single null, so no event is built.
        val flow = if (query == null || query.query.isEmpty()) {
            flowOf(null)
        } else {
            val analyticsSource = query.analyticsSource
            // An unbounded result state maps to Scope.All, and every other state maps to
            // Scope.Current.
            val scope = when (state) {
                is ResultState.Unbounded -> EngagementSearchEvent.Scope.All
                else -> EngagementSearchEvent.Scope.Current
            }
            val fields = EngagementSearchEvent.Field.from(query)
            flowOf(
                EngagementSearchEvent(
                    "Inbox", "Inbox", analyticsSource,
                    query.query, scope, fields
                )
            )
        }
        // Each invocation emits exactly one value into the collector.
        flow.collect(collector)
    }
}
