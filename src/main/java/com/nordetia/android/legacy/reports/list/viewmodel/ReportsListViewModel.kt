/*
 * Exposes the reports list screen's state to the view as LiveData, mostly converted straight from
 * use-case flows. One category flow is held in a field and shared by the category LiveData, the
 * grouped LiveData and openReport, so all three read the same source. The view calls setup to
 * start the API fetch, screen-view logging and search analytics. Opening a report looks it up in
 * the current categories, records it as recent and emits an OpenDetailView event through
 * uiEventLiveData.
 */
package com.nordetia.android.legacy.reports.list.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.analytics.common.SearchEvent
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.data.Group
import com.nordetia.android.legacy.reports.analytics.ReportsAnalyticsEvent
import com.nordetia.android.legacy.reports.common.repository.domain.Reports
import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.common.repository.domain.model.ReportCategoryDTO
import com.nordetia.android.legacy.reports.common.repository.usecase.ReportsCacheMetaDataUseCase
import com.nordetia.android.legacy.reports.list.filter.usecases.utilitybar.ReportsUtilityBarUseCase
import com.nordetia.android.legacy.reports.list.repository.usecases.ReportListUseCase
import com.nordetia.android.legacy.reports.list.view.ReportListUIEvent
import com.nordetia.android.legacy.reports.list.viewmodel.usecases.viewstate.ReportListViewStateUseCase
import com.nordetia.android.legacy.views.utilitybar.UtilityBarData

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import timber.log.Timber

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class ReportsListViewModel @Inject constructor(
    private val listUseCase: ReportListUseCase,
    private val cacheMetaDataUseCase: ReportsCacheMetaDataUseCase,
    internal val analyticsProvider: Analytics.AnalyticsProvider,
    private val utilityBarUseCase: ReportsUtilityBarUseCase,
    dispatchers: CoroutineDispatchers,
    viewStateUseCase: ReportListViewStateUseCase,
) : ViewModel() {

    val utilityBarDataLiveData: LiveData<List<UtilityBarData>> = utilityBarUseCase.utilityBarDataFlow.asLiveData()

    val query: LiveData<String> = utilityBarUseCase.queryFlow.asLiveData()

    val filterMode: LiveData<Boolean> = utilityBarUseCase.focusFlow.asLiveData()

    /**
     * Exposed read-only as uiEventLiveData; kept internal so code in the same module can set
     * events directly.
     */
    internal val _uiEventLiveData = MutableLiveData<Event<ReportListUIEvent>>()
    val uiEventLiveData: LiveData<Event<ReportListUIEvent>> = _uiEventLiveData

    val recentReportsLiveData = listUseCase.getRecentReportsFlow().asLiveData()

    /**
     * Kept as one flow instance so the category LiveData, the grouped list and openReport all draw
     * from it.
     */
    private val _reportCategoriesFlow = listUseCase.getReportCategoriesFlow()
    val reportCategoriesLiveData = _reportCategoriesFlow.asLiveData()

    val loadingStateLiveData = listUseCase.getReportsLoadingStateFlow().asLiveData()

    /**
     * Groups are built on the default dispatcher, off the main thread, and distinctUntilChanged
     * drops a result equal to the previous one, so the view is not handed identical groups again.
     */
    val expandableReportGroupsLiveData = _reportCategoriesFlow.map {
        viewStateUseCase.createReportGroups(it)
    }.flowOn(dispatchers.default).distinctUntilChanged().asLiveData()

    /**
     * The API fetch runs in viewModelScope and is cancelled with the ViewModel; the screen-view
     * event is logged at once without waiting for the fetch to finish.
     */
    fun setup() {
        viewModelScope.launch {
            listUseCase.fetchReportsFromAPI()
        }

        analyticsProvider.log(ReportsAnalyticsEvent.ScreenView.List.Default)

        setupSearchQueryAnalyticsProcessing()
    }

    @VisibleForTesting
    internal fun persistRecentReport(report: Report) {
        // Only Report.Defined reports are persisted, and other Report kinds are ignored; the write
        // runs in its own coroutine so the caller does not suspend.
        if (report is Report.Defined) {
            viewModelScope.launch {
                cacheMetaDataUseCase.persistRecentReport(report)
            }
        }
    }

    fun openReport(reportEnum: Reports) {
        viewModelScope.launch {
            // Only the current categories are read, so each openReport call looks up the report
            // and sends OpenDetailView at most once, and the launched job then completes.
            _reportCategoriesFlow.first().let {
                val reportList = mutableListOf<Report>()
                // Flattens every category's reports into one list; map is used here only for its
                // side effect of filling reportList.
                it.map { reportCategoryDTO ->
                    reportList.addAll(reportCategoryDTO.reports)
                }

                // The first report whose id equals the enum's id wins; if none matches, nothing is
                // persisted and no event is sent.
                val report = reportList.firstOrNull { report ->
                    report.id == reportEnum.id
                }

                report?.let { report ->
                    persistRecentReport(report)
                    // Setting value directly relies on viewModelScope running on the main thread;
                    // the recent-report write launched just above may finish after this event is
                    // posted.
                    _uiEventLiveData.value = Event(ReportListUIEvent.OpenDetailView(report))
                }
            }
        }
    }

    private fun setupSearchQueryAnalyticsProcessing() {
        /**
         * Analytics for search query
         */
        viewModelScope.launch {
            // A query is logged only once it stays unchanged for 2000 ms, and distinctUntilChanged
            // then skips a repeat of the last settled term: typing "tax" and pausing, clearing to
            // "" and pausing, then typing "tax" again logs "tax" twice, while the settled empty
            // value logs nothing.
            utilityBarUseCase.queryFlow.debounce(2000)
                .distinctUntilChanged()
                .collectLatest { query ->
                    if (query.isNotEmpty()) {
                        val queryEvent = SearchEvent(
                            screenName = "Reports",
                            section = "Reports",
                            type = SearchEvent.Type.TypeAhead,
                            term = query
                        )
                        analyticsProvider.log(queryEvent)

                        Timber.d("Report Search - Analytics Query: $query")
                    }
                }
        }
    }
}
