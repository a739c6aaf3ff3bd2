package com.nordetia.android.reports.list.viewmodel

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.nordetia.android.analytics.Analytics
import com.nordetia.android.common.coroutines.CoroutineDispatchers
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.reports.analytics.ReportsAnalyticsEvent
import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.common.repository.domain.model.ReportCategory
import com.nordetia.android.reports.common.repository.usecase.ReportsCacheMetaDataUseCase
import com.nordetia.android.reports.common.usecases.localization.ReportLocalizationUseCase
import com.nordetia.android.reports.list.filter.usecases.utilitybar.ReportsUtilityBarUseCase
import com.nordetia.android.reports.list.repository.usecases.ReportListUseCase
import com.nordetia.android.reports.list.view.ReportListUIEvent
import com.nordetia.android.reports.list.viewmodel.usecases.viewstate.ReportListViewStateUseCase

import javax.inject.Inject

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Implementation of [ReportsListViewModel] used to support
 * displaying a list of [Report]s.
 */
class ReportsListViewModelImpl @Inject constructor(
    private val listUseCase: ReportListUseCase,
    private val cacheMetaDataUseCase: ReportsCacheMetaDataUseCase,
    private val resources: Resources,
    private val localizationUseCase: ReportLocalizationUseCase,
    internal val analyticsProvider: Analytics.AnalyticsProvider,
    dispatchers: CoroutineDispatchers,
    utilityBarUseCase: ReportsUtilityBarUseCase,
    viewStateUseCase: ReportListViewStateUseCase
) : ViewModel(), ReportsListViewModel {
  /**
   * Conflated and seeded with an empty set, so every collector first sees the latest expanded set,
   * and no category starts expanded.
   */
  private val expandedCategoriesChannel: BroadcastChannel<Set<ReportCategory>> =
      ConflatedBroadcastChannel(emptySet())
  private val expandedCategoriesFlow = expandedCategoriesChannel.asFlow()

  private val _uiEventLiveData = MutableLiveData<Event<ReportListUIEvent>>()

  override val uiEventLiveData: LiveData<Event<ReportListUIEvent>> get() = _uiEventLiveData

  /** Flow containing the current query string associated with the search bar. */
  internal val queryFlow = utilityBarUseCase.getQueryFlow()

  /** Flow containing the list of recent reports. */
  private val recentReportsFlow = combine(listUseCase.recentReportsFlow, queryFlow) { recentReports, query ->
    filterReports(recentReports, query)
  }.flowOn(dispatchers.default)

  /** Flow containing the list of reports. */
  private val reportsFlow = combine(listUseCase.reportsFlow, queryFlow) { reports, query ->
    if (query.isNotEmpty()) {
      // While searching, each category keeps only its matching reports, and categories left with
      // no matches are dropped. An empty query passes categories through unchanged, including
      // empty ones.
      reports.map { it.copy(reports = filterReports(it.reports, query)) }.filter { it.reports.isNotEmpty() }
    } else {
      reports
    }
  }.flowOn(dispatchers.default)

  override val loadingStateLiveData = listUseCase.reportsLoadingStateFlow.asLiveData()

  /**
   * Recomputes every view state whenever reports, recent reports, expanded categories or the query
   * change. The flag passed says whether a search is active.
   */
  override val reportViewStatesLiveData = combine(
      reportsFlow,
      recentReportsFlow,
      expandedCategoriesFlow,
      queryFlow
  ) { reports, recentReports, expandedCategories, query ->
    viewStateUseCase.createReportViewStates(recentReports, reports, expandedCategories, query.isNotEmpty())
  }.flowOn(dispatchers.default).asLiveData()

  /* LIFECYCLE METHODS */

  /**
   * Logs the list screen view and initializes processing for search query analytics.
   */
  override fun setup() {
    analyticsProvider.log(ReportsAnalyticsEvent.ScreenView.List.Default)
    setupSearchQueryAnalyticsProcessing()
  }

  /* EVENT LISTENERS */

  /**
   * Called when the user has swiped to refresh.
   */
  override fun onRefresh() {
    // The refresh runs in viewModelScope and is cancelled with the view model. Loading state is
    // reported through loadingStateLiveData.
    viewModelScope.launch {
      listUseCase.refresh()
    }
  }

  /**
   * Called when the user clicks on the given [Report] inside a given [ReportCategory].
   *
   * @param report the [Report] on which the user has clicked.
   * @param fromRecentReports `true` when this [Report] was displayed
   *   from the list of recent [Report]s
   */
  override fun onClick(report: Report, fromRecentReports: Boolean) {
    // Emit event to view
    if (report is Report.Defined) {
      // Only defined reports open a detail view. Other report types still log the detail analytics
      // event below.
      val uiEvent = ReportListUIEvent.OpenDetailView(report)
      // Wrapped in an Event so the view can handle the navigation once, even if the LiveData value
      // is redelivered.
      _uiEventLiveData.value = Event(uiEvent)
    }

    // Persist report
    persistRecentReport(report)

    // Log event
    val event = if (fromRecentReports) {
      // A new instance is created per click, while the default event is a shared object.
      ReportsAnalyticsEvent.ScreenView.Detail.Recent()
    } else {
      ReportsAnalyticsEvent.ScreenView.Detail.Default
    }
    analyticsProvider.log(event)
  }

  /**
   * Called when the user clicks on the given [ReportCategory].
   *
   * @param category the [ReportCategory] on which the user has clicked.
   */
  override fun onClick(category: ReportCategory) {
    viewModelScope.launch {
      // Add/remove category from set list of expanded categories
      val expandedCategories = expandedCategoriesFlow.first()
      // Categories are matched by id, not by equality, so an equal-id category from a fresh
      // emission still counts as expanded. The remove call below also matches by id.
      val ids = expandedCategories.map { it.id }
      val toggledExpandedCategories = expandedCategories.toMutableSet()

      if (ids.contains(category.id)) {
        toggledExpandedCategories.removeAll { it.id == category.id }
      } else {
        toggledExpandedCategories.add(category)
      }

      // Each toggle replaces the whole set. The conflated channel keeps only this latest value for
      // the combined view-state flow.
      expandedCategoriesChannel.send(toggledExpandedCategories)
    }
  }

  /* HELPER METHODS */

  /**
   * Adds the given [Report] to the list of recent [Report]s.
   */
  private fun persistRecentReport(report: Report) {
    // Only defined reports are added to the recent list. This is done in viewModelScope, so it is
    // cancelled if the view model is cleared.
    if (report is Report.Defined) {
      viewModelScope.launch {
        cacheMetaDataUseCase.persistRecentReport(report)
      }
    }
  }

  /**
   * Filters the given list of [Report]s by the given [query].
   *
   * @param reports the list of [Report]s to be filtered.
   * @param query the query string by which the [reports] will be filtered.
   *
   * @return the filtered reports.
   */
  private fun filterReports(reports: List<Report>, query: String): List<Report> {
    var result = reports

    // An empty query returns the input list itself, unfiltered.
    if (query.isNotEmpty()) {
      result = result.filter { report ->
        when (report) {
          is Report.Custom -> report.title.contains(query, ignoreCase = true)
          is Report.Defined -> {
            // Defined reports are matched on their localized display name. A report with no name
            // resource never matches a non-empty query.
            localizationUseCase.getName(report)
                ?.let { resources.getString(it) }
                ?.contains(query, ignoreCase = true) ?: false
          }
        }
      }
    }

    return result
  }

  /**
   * Processes [queryFlow] in order to log any needed analytics.
   */
  private fun setupSearchQueryAnalyticsProcessing() {
    // Collection is tied to viewModelScope, so it stops when the view model is cleared. Calling
    // setup again starts a second collector.
    viewModelScope.launch(block = ReportsListViewModelImplSetupSearchQueryAnalyticsProcessingClosure(this))
  }
}
