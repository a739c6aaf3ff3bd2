/*
 * Collects a flow of optional search events and passes each non-null event to the view model's
 * analytics provider, after a debug log line.
 */
package com.nordetia.android.inbox.viewmodel

import com.nordetia.android.analytics.common.engagement.EngagementSearchEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

/**
 * Logs the latest search event of the flow to analytics.
 */
internal class InboxViewModelSetupSearchQueryAnalyticsProcessingClosure(
    private val viewModel: InboxViewModel,
    private val searchEventFlow: Flow<EngagementSearchEvent?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the block still running for an older event when a newer event
        // arrives, and null events are skipped.
        searchEventFlow.collectLatest { event ->
            if (event != null) {
                Timber.d("InboxViewModel - Search Event - $event")
                viewModel.analyticsProvider.log(event)
            }
        }
    }
}
