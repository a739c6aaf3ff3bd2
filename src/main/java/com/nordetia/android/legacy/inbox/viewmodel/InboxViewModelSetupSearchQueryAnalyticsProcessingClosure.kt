/*
 * Collects a flow of optional search events and sends each non-null one to the view model's
 * analytics provider, after a debug log line. It suspends until the flow completes, and a new
 * emission cancels handling of the previous one if that is still suspended.
 */
package com.nordetia.android.legacy.inbox.viewmodel

import com.nordetia.android.core.analytics.common.engagement.EngagementSearchEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

/**
 * Logs every non-null search event emitted by [searchEventFlow] to the analytics provider.
 */
internal class InboxViewModelSetupSearchQueryAnalyticsProcessingClosure(
    private val searchEventFlow: Flow<EngagementSearchEvent?>,
    private val model: InboxViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        searchEventFlow
            .collectLatest {
                // A null event means there was no query to report, so it is skipped without
                // logging.
                if (it != null) {
                    Timber.d("InboxViewModel - Search Event - $it")
                    model.analyticsProvider.log(it)
                }
            }
    }
}
