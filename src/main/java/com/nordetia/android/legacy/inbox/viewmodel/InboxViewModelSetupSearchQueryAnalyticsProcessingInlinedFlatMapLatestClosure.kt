/*
 * Emits exactly one value into the collector per call: either an engagement search event built
 * from the query and result state, or null. The input pair has the same shape that the
 * search-event-flow closure returns.
 */
package com.nordetia.android.legacy.inbox.viewmodel

import com.nordetia.android.core.analytics.common.engagement.EngagementSearchEvent
import com.nordetia.android.legacy.inbox.views.header.ResultState
import com.nordetia.android.legacy.recentsearch.repository.model.SearchQuery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Turns the latest search query and result state into an engagement search event,
 * or null when there is no query text to report.
 */
class InboxViewModelSetupSearchQueryAnalyticsProcessingInlinedFlatMapLatestClosure :
    suspend (FlowCollector<EngagementSearchEvent?>, Pair<SearchQuery?, ResultState?>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<EngagementSearchEvent?>,
        pair: Pair<SearchQuery?, ResultState?>
    ) {
        val (query, state) = pair
        // The text is checked on its own so that a query with null or empty text counts as no
        // query; for example, text "" leads to a null emission.
        val queryText = query?.query
        collector.emitAll(
            (if (query != null && queryText != null && queryText.isNotEmpty()) {
                val source = query.analyticsSource
                // An Unbounded state gives Scope.All; any other state, null included, gives
                // Scope.Current.
                val scope = if (state is ResultState.Unbounded) {
                    EngagementSearchEvent.Scope.All
                } else {
                    EngagementSearchEvent.Scope.Current
                }
                val fields = EngagementSearchEvent.Field.from(query)

                flowOf(
                    EngagementSearchEvent(
                        "Inbox",
                        "Inbox",
                        source,
                        query.query,
                        scope,
                        fields
                    )
                )
            } else {
                // Null is emitted rather than nothing, so downstream still gets a value; the
                // analytics collector then ignores it.
                flowOf(null)
            })
        )
    }
}
