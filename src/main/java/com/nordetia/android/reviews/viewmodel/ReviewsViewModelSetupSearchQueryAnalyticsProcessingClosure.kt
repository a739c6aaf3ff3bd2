/*
 * Acts as a suspend function over a coroutine scope, collecting each search query and result state
 * pair and handing it to a handler built from this closure, through which it reaches viewModel.
 */
package com.nordetia.android.reviews.viewmodel

import com.nordetia.android.recentsearch.repository.model.SearchQuery
import com.nordetia.android.reviews.views.header.SearchResultState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

// Collects search events, dropping work for an event once a newer one arrives
internal class ReviewsViewModelSetupSearchQueryAnalyticsProcessingClosure(
    val viewModel: ReviewsViewModel,
    private val searchEventFlow: Flow<Pair<SearchQuery?, SearchResultState>>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        searchEventFlow.collectLatest(ReviewsViewModelSetupSearchQueryAnalyticsProcessingClosure1x1(this))
    }
}
