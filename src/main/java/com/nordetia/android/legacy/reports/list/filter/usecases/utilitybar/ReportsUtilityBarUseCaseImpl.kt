/*
 * Builds one search bar item whose callbacks feed typed text and focus changes into two state
 * flows, which are exposed for observers. Each change is emitted from its own launched coroutine.
 * The query stream is debounced and deduplicated, while focus passes through unchanged.
 */
package com.nordetia.android.legacy.reports.list.filter.usecases.utilitybar

import android.content.res.Resources

import com.nordetia.android.R
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.legacy.views.search.utilitybar.UtilityBarSearchDataItem
import com.nordetia.android.legacy.views.utilitybar.UtilityBarData

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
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
     * The flow is cold, so the bound callbacks are only captured here, and the state flows they
     * write to are initialised before any collector can invoke them.
     */
    override val utilityBarDataFlow: Flow<List<UtilityBarData>> =
        createUtilityBarDataFlow(this::onQueryChanged, this::onFocusChanged)

    private val queryChannel: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Only the last query typed within 250 ms is emitted, and a result equal to the previous
     * emission is dropped: if "ab" was emitted, typing "abc" and deleting back to "ab" within 250
     * ms yields nothing new.
     */
    @ExperimentalCoroutinesApi
    @FlowPreview
    override val queryFlow: Flow<String> = queryChannel
        .debounce(250)
        .distinctUntilChanged()

    /**
     * Starts unfocused, and collectors of focusFlow receive the current value immediately.
     */
    private val focusChannel: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override val focusFlow: Flow<Boolean> = focusChannel

    internal fun onQueryChanged(query: String) {
        GlobalScope.launch {
            queryChannel.emit(query)
        }
    }

    internal fun onFocusChanged(isFocused: Boolean) {
        GlobalScope.launch {
            focusChannel.emit(isFocused)
        }
    }

    /**
     * This creates a [Flow] for the [UtilityBarSearchDataItem] that
     * the [UtilityBarData] will be constructed from.
     */
    private fun createUtilityBarDataFlow(
        onQueryChanged: ((String) -> Unit),
        onFocusChanged: ((Boolean) -> Unit)
    ): Flow<List<UtilityBarData>> = flow {
        val hint = resources.getString(R.string.search_reports)
        val showCancelLabel: String = resources.getString(R.string.cancel)

        val utilityBarDataList: List<UtilityBarData> = listOf(
            UtilityBarSearchDataItem(
                hint = hint,
                cancelTitle = showCancelLabel,
                onQueryChanged = onQueryChanged,
                onFocusChanged = onFocusChanged
            )
        )

        // Emits the one-item list once and completes, so each new collector reloads the strings.
        emit(utilityBarDataList)
    }
}
