/*
 * Builds the reports search bar and turns what the user types into a query stream. The bar flow
 * emits one search item whose callback pushes each new query into a conflated broadcast channel
 * seeded with an empty string. The query flow reads that channel, waits for typing to pause and
 * drops unchanged values. The channel is the only state the two flows share.
 */
package com.nordetia.android.reports.list.filter.usecases.utilitybar

import android.content.res.Resources
import com.nordetia.android.R
import com.nordetia.android.analytics.Analytics
import com.nordetia.babylon.components.view.search.utilitybar.UtilityBarSearchDataItem
import com.nordetia.babylon.components.view.utilitybar.UtilityBarData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@Singleton
class ReportsUtilityBarUseCaseImpl @Inject constructor(
    private val resources: Resources,
    private val analyticsProvider: Analytics.AnalyticsProvider
) : ReportsUtilityBarUseCase {
    /**
     * Declared before queryChannel but still works, because the flow body runs only when collected
     * and the callback touches the channel only when invoked.
     */
    override val utilityBarDataFlow: Flow<List<UtilityBarData>> = createUtilityBarDataFlow(::onQueryChanged)

    // Must be initialized before queryFlow, which is built from it
    private val queryChannel: BroadcastChannel<String> = ConflatedBroadcastChannel("")

    /**
     * Example: typing "a" then "ab" within 100 ms emits only "ab", 250 ms after the last change.
     * Collectors first receive the seed "" unless a query replaces it within the debounce window.
     */
    @FlowPreview
    override val queryFlow: Flow<String> =
        queryChannel.asFlow().debounce(QUERY_DEBOUNCE_TIME_MS).distinctUntilChanged()

    private fun onQueryChanged(query: String) {
        // send suspends, so it is launched in a coroutine to be callable from the non-suspending
        // bar callback.
        GlobalScope.launch {
            queryChannel.send(query)
        }
    }

    /**
     * Each collection reads the strings again and emits exactly one list holding a single search
     * item.
     */
    private fun createUtilityBarDataFlow(onQueryChanged: (String) -> Unit): Flow<List<UtilityBarData>> = flow {
        val searchHint = resources.getString(R.string.search_reports)
        val cancelText = resources.getString(R.string.cancel)

        val searchItem = UtilityBarSearchDataItem(
            searchHint = searchHint,
            cancelButtonText = cancelText,
            queryChangedCallback = onQueryChanged
        )

        emit(listOf(searchItem))
    }

    companion object {
        private const val QUERY_DEBOUNCE_TIME_MS = 250L
    }
}
