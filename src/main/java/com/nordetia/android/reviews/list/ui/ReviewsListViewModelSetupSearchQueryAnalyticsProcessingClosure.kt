/*
 * Logs search analytics events taken from a flow of nullable events through the view model's
 * analytics provider, running as a suspend function that receives a coroutine scope.
 */
package com.nordetia.android.reviews.list.ui

import com.nordetia.android.core.analytics.common.engagement.EngagementSearchEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

internal class ReviewsListViewModelSetupSearchQueryAnalyticsProcessingClosure(
    private val searchEventFlow: Flow<EngagementSearchEvent?>,
    private val model: ReviewsListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends for as long as the flow keeps emitting; collectLatest cancels work on an older
        // event if a newer one arrives, and null events are skipped so only real queries get
        // logged.
        searchEventFlow.collectLatest { event ->
            event?.let {
                Timber.d("ReviewsViewModel - Search Event - $it")
                model.analyticsProvider.log(it)
            }
        }
    }
}
