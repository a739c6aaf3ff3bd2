/*
 * Collects the search event flow and passes each event to a SearchEventLogger bound to the view
 * model; with collectLatest, a newer event cancels a log call that is still running.
 */
package com.nordetia.android.legacy.reviews.viewmodel

import com.nordetia.android.core.analytics.common.engagement.EngagementSearchEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class ReviewsViewModelSetupSearchQueryAnalyticsProcessingClosure(
    private val searchEventFlow: Flow<EngagementSearchEvent?>,
    private val viewModel: ReviewsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val logger = SearchEventLogger(viewModel)
        searchEventFlow.collectLatest(logger::log)
    }
}
