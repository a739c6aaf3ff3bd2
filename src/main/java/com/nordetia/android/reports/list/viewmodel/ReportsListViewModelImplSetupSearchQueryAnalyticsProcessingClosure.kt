/*
 * Runs as a suspend function that keeps collecting the view model's query flow. A query is logged
 * as a type-ahead SearchEvent, and written to the debug log, only after it has stayed unchanged
 * for two seconds and differs from the previous settled query. Because of collectLatest, newer
 * settled queries cancel any handling still in progress.
 */
package com.nordetia.android.reports.list.viewmodel

import com.nordetia.android.analytics.common.SearchEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import timber.log.Timber

/**
 * Logs a search analytics event for each settled, non-empty search query.
 */
internal class ReportsListViewModelImplSetupSearchQueryAnalyticsProcessingClosure(
    private val viewModel: ReportsListViewModelImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val debounceTimeMs = 2000L
        viewModel.queryFlow
            .debounce(debounceTimeMs)
            .distinctUntilChanged()
            .collectLatest {
                if (it.isNotEmpty()) {
                    val searchEvent = SearchEvent(
                        "Reports",
                        "Reports",
                        SearchEvent.Type.TypeAhead,
                        it
                    )
                    viewModel.analyticsProvider.log(searchEvent)
                    Timber.d("Report Search - Analytics Query: $it")
                }
            }
    }
}
