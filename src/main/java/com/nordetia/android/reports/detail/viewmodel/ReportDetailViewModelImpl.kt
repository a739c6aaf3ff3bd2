/*
 * Drives the report detail screen. `setup` pushes a report into the injected broadcast channel,
 * and flows derived from it feed the activity-range list, view states, groupie items and toolbar
 * title, which are exposed as LiveData. Date selection runs through two conflated channels: the
 * activity range feeds `selectedDatesFlow`, and both of them feed the comparison dates. Filter
 * choices are forwarded to `filterRepository`. `currentStateFlow` gathers dates, filters and the
 * PDF flag into a snapshot that is read once per PDF request. Nothing date-related emits until
 * `setup` has sent an activity range, so `setup` must run before the click handlers that call
 * `first()` on those flows.
 */
package com.nordetia.android.reports.detail.viewmodel

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.nordetia.android.R
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.common.coroutines.CoroutineDispatchers
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.common.time.DateRange
import com.nordetia.android.models.Tag
import com.nordetia.android.reports.analytics.ReportsAnalyticsEvent
import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.common.usecases.localization.ReportLocalizationUseCase
import com.nordetia.android.reports.detail.filters.repository.ReportFilterRepository
import com.nordetia.android.reports.detail.repository.usecases.ReportsGeneratePDFUseCase
import com.nordetia.android.reports.detail.view.ReportDetailUIEvent
import com.nordetia.android.reports.detail.view.ReportDetailViewState
import com.nordetia.android.reports.detail.viewmodel.usecases.daterange.ReportDetailDateRangeUseCase
import com.nordetia.android.reports.detail.viewmodel.usecases.groupie.ReportDetailGroupieItemUseCase
import com.nordetia.android.reports.detail.viewmodel.usecases.viewstate.ReportDetailViewStateUseCase
import com.nordetia.android.socialnetworks.Social
import com.nordetia.android.tagging.v2.common.repository.TagsRepository
import com.xwray.groupie.Group

import javax.inject.Inject

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

import timber.log.Timber

class ReportDetailViewModelImpl @Inject constructor(
    groupieItemUseCase: ReportDetailGroupieItemUseCase,
    localizationUseCase: ReportLocalizationUseCase,
    reportViewStateUseCase: ReportDetailViewStateUseCase,
    private val analyticsProvider: Analytics.AnalyticsProvider,
    internal val dispatchers: CoroutineDispatchers,
    internal val filterRepository: ReportFilterRepository,
    internal val tagsRepository: TagsRepository,
    private val generatePDFUseCase: ReportsGeneratePDFUseCase,
    internal val dateRangeUseCase: ReportDetailDateRangeUseCase,
    private val reportChannel: BroadcastChannel<Report>
) : ViewModel(), ReportDetailViewModel {

    /* Date limits offered by the date range picker */
    private val minDateAllowed =
        DateTime(2005, 1, 1, 0, 0).millis
    /**
     * Read once, when the ViewModel is constructed, so the picker's upper limit is the creation
     * time rather than the time of the click.
     */
    private val maxDateAllowed =
        DateTime.now().millis
    private val absoluteDateRange =
        DateRange(minDateAllowed, maxDateAllowed)

    /* Report Flow */
    private val reportFlow = reportChannel.asFlow()

    /* Filters Flow */
    private val filtersModifiedFlow = filterRepository.filtersModifiedFlow

    /* Date Ranges Channels and Flows */
    private val activityRangeChannel = ConflatedBroadcastChannel<ReportFilter.DateRange>()
    /**
     * The conflated channel starts empty, so every `first()` on this flow suspends until `setup`
     * or `onClickDateActivityRange` has sent a range; after that, new collectors receive the
     * latest range immediately.
     */
    private val activityRangeFlow = activityRangeChannel.asFlow()

    /**
     * Written by `setup` for the monthly case and by `onClickDateCustomRange`; it is `internal` so
     * that code receiving this ViewModel can reach it.
     */
    internal val selectedDatesChannel = ConflatedBroadcastChannel<DateRange>()
    /**
     * `transformLatest` cancels the work for the previous activity range as soon as a new one
     * arrives, and `distinctUntilChanged` drops consecutive equal date ranges.
     */
    private val selectedDatesFlow: Flow<DateRange> =
        activityRangeFlow
            .transformLatest(ReportDetailViewModelImplSpecialInlinedFlatMapLatestClosure(this))
            .distinctUntilChanged()

    /**
     * `combine` waits until both flows have emitted once, then recomputes the comparison dates
     * whenever either side changes; equal consecutive results are suppressed.
     */
    private val comparisonDatesFlow =
        activityRangeFlow
            .combine(selectedDatesFlow) { activityRange, selectedDates ->
                dateRangeUseCase.getDateRangeComparisonDates(selectedDates, activityRange)
            }.distinctUntilChanged()

    /* Generating PDF Channel, Flow and LiveData */
    private val isGeneratingPDFChannel = ConflatedBroadcastChannel(false)
    /**
     * Seeded with false, so the loading LiveData reports "not generating" before any PDF request.
     */
    private val isGeneratingPDFFlow = isGeneratingPDFChannel.asFlow()

    override val generatingPDFLoadingStateLiveData =
        isGeneratingPDFFlow.asLiveData()

    /* UI Event LiveData */
    private val _uiEventLiveData = MutableLiveData<Event<ReportDetailUIEvent>>()
    /**
     * Each value is wrapped in `Event` so that a one-shot action, such as opening a PDF or a
     * picker, is represented once per emission. It is set from `viewModelScope`, which runs on the
     * main thread, so assigning `value` directly is permitted.
     */
    override val uiEventLiveData: LiveData<Event<ReportDetailUIEvent>> = _uiEventLiveData

    /* Activity ranges available for the current report */
    private val activityRangesFlow: Flow<List<ReportFilter.DateRange>> =
        ReportDetailViewModelImplSpecialInlinedMapClosure(reportFlow)
    /**
     * `asLiveData` collects the report flow only while the LiveData has active observers.
     */
    override val activityRangesLiveData: LiveData<List<ReportFilter.DateRange>> = activityRangesFlow.asLiveData()

    /* Report view states, groupie items and toolbar title */
    private val reportViewStatesFlow: Flow<List<ReportDetailViewState>> = reportFlow
        .transformLatest(ReportDetailViewModelImplSpecialInlinedFlatMapLatestClosure2(this, reportViewStateUseCase))
        .flowOn(dispatchers.default)
    /**
     * View states are computed on the default dispatcher, and a new report cancels the computation
     * for the previous one; the groupie items are then mapped from those states.
     */
    override val groupieItemsLiveData: LiveData<List<Group>> = ReportDetailViewModelImplSpecialInlinedMapClosure2(
        reportViewStatesFlow,
        this,
        groupieItemUseCase
    ).asLiveData()

    override val toolbarTitleLiveData: LiveData<ReportDetailViewModel.ToolbarTitle> =
        ReportDetailViewModelImplSpecialInlinedMapClosure3(reportFlow, localizationUseCase).asLiveData()

    /**
     * The order matters: filters are prepared, the report is published, dates are seeded, and only
     * then is the view logged.
     */
    override fun setup(report: Report) {
        viewModelScope.launch {
            // Filter repository setup happens only for `Report.Defined`; any other report type
            // skips it and is still published.
            if (report is Report.Defined) {
                filterRepository.setup(report)
            }

            reportChannel.send(report)

            // Only a report whose id is "trends" starts on `Monthly`; every other id starts on
            // `Last7Days`.
            val initialDateRange: ReportFilter.DateRange = if (report.id == "trends") {
                ReportFilter.DateRange.Monthly
            } else {
                ReportFilter.DateRange.Bound.Last7Days
            }

            // For `Monthly`, the first value of `monthlyDatesFlow` is placed in
            // `selectedDatesChannel` before the activity range is sent, so the channel already
            // holds a monthly default when the range arrives.
            if (initialDateRange is ReportFilter.DateRange.Monthly) {
                val defaultDateRange: DateRange = dateRangeUseCase.monthlyDatesFlow.first()
                selectedDatesChannel.send(defaultDateRange)
            }
            activityRangeChannel.send(initialDateRange)

            analyticsProvider.log(ReportsAnalyticsEvent.ViewReport(report))
        }
    }

    /**
     * Looks up the range by position in the list currently offered; an index outside that list
     * throws inside the coroutine and nothing is sent. A valid pick also flags the filters as
     * modified, which the PDF request later reads.
     */
    override fun onClickDateActivityRange(index: Int) {
        viewModelScope.launch {
            val dateRanges = activityRangesFlow.first()
            val activityRange = dateRanges[index]
            activityRangeChannel.send(activityRange)
            filterRepository.setFiltersModified()
        }
    }

    /**
     * Only asks the view to open the dropdown anchored to `clickedView`; the actual choice comes
     * back through the `Int` overload.
     */
    internal fun onClickDateActivityRange(clickedView: View) {
        _uiEventLiveData.value = Event(ReportDetailUIEvent.OpenActivityRangeDropdown(clickedView))
    }

    override fun onClickDateCustomRange(lowerBound: ReportDetailViewModel.DateData, upperBound: ReportDetailViewModel.DateData) {
        viewModelScope.launch {
            // Both bounds are converted to epoch millis and sent unchanged; no ordering or limit
            // check is made here.
            val selectedDateRange = DateRange(lowerBound.toMillis(), upperBound.toMillis())
            selectedDatesChannel.send(selectedDateRange)
            filterRepository.setFiltersModified()
        }
    }

    /**
     * Raises the loading flag, snapshots state, report and modified flag, generates the PDF,
     * lowers the flag and then emits either the PDF event or an error event.
     */
    override fun onClickViewReport() {
        viewModelScope.launch {
            isGeneratingPDFChannel.send(true)

            // The getter builds a fresh combined flow on each access, and `first()` suspends until
            // every source has produced a value.
            val currentState = this@ReportDetailViewModelImpl.currentStateFlow.first()
            val report = reportFlow.first()
            val hasModifiedFilters = filtersModifiedFlow.first()
            val pdfLink = generatePDFUseCase.generatePDF(
                report = report,
                hasModifiedFilters = hasModifiedFilters,
                currentState = currentState
            )

            isGeneratingPDFChannel.send(false)
            // A null link is treated as failure and turned into the generic report-generation
            // error string.
            if (pdfLink != null) {
                Timber.d("Report Detail PDF Link: $pdfLink")
                _uiEventLiveData.value = Event(ReportDetailUIEvent.OpenPdf(pdfLink))
            } else {
                val errorStringRes = R.string.error_reports_generate_report
                _uiEventLiveData.value = Event(ReportDetailUIEvent.ShowErrorMessage(errorStringRes))
            }
        }
    }

    /**
     * The work is delegated to a closure that receives this ViewModel together with the tags and
     * the `matchAll` flag.
     */
    override fun onTagsAdded(tags: Set<Tag>, matchAll: Boolean) {
        viewModelScope.launch(block = ReportDetailViewModelImplOnTagsAddedClosure(this, tags, matchAll))
    }

    /**
     * Each `select` overload only forwards its value to the matching setter on `filterRepository`,
     * inside its own coroutine; none of them call `setFiltersModified` here.
     */
    override fun select(socialNetwork: Social) {
        viewModelScope.launch {
            filterRepository.setSelectedSocialNetwork(socialNetwork)
        }
    }

    override fun select(messageTypes: SelectedMessageTypes) {
        viewModelScope.launch {
            filterRepository.setSelectedMessageTypes(messageTypes)
        }
    }

    override fun select(postTypes: SelectedPostTypes) {
        viewModelScope.launch {
            filterRepository.setSelectedPostTypes(postTypes)
        }
    }

    override fun select(contentTypes: SelectedContentTypes) {
        viewModelScope.launch {
            filterRepository.setSelectedContentTypes(contentTypes)
        }
    }

    override fun select(profiles: SelectedProfiles) {
        viewModelScope.launch {
            filterRepository.setSelectedProfiles(profiles)
        }
    }

    override fun select(teamMembers: SelectedTeamMembers) {
        viewModelScope.launch {
            filterRepository.setSelectedTeamMembers(teamMembers)
        }
    }

    internal fun onClickSelectedDateRange() {
        viewModelScope.launch {
            val activityRange = activityRangeFlow.first()
            val selectedDateRange = selectedDatesFlow.first()

            // The monthly picker and the day-range picker get different limits and titles; both
            // receive the currently selected range as their starting value.
            val isMonthlyDateRange = activityRange is ReportFilter.DateRange.Monthly
            val dateRangeLimits: DateRange
            val uiEvent: ReportDetailUIEvent
            if (isMonthlyDateRange) {
                val currentDate = DateTime.now(DateTimeZone.UTC)
                val currentDateMillis = currentDate.millis
                // The window starts on the first day of the month 24 months before now. For
                // example, if now is the 15th at 10:00 UTC, this yields the 1st of that month two
                // years earlier, still at 10:00, and the window ends at the current instant.
                val firstDate = currentDate.minusMonths(24).withDayOfMonth(1)
                val firstDateMillis = firstDate.millis
                dateRangeLimits = DateRange(firstDateMillis, currentDateMillis)
                uiEvent = ReportDetailUIEvent.OpenMonthlyDateRangePicker(
                    R.string.selected_month,
                    selectedDateRange,
                    withinDateLimits = dateRangeLimits
                )
            } else {
                // Non-monthly pickers use the fixed window computed at construction.
                dateRangeLimits = absoluteDateRange
                uiEvent = ReportDetailUIEvent.OpenDateRangePicker(
                    R.string.selected_dates,
                    selectedDateRange,
                    withinDateLimits = dateRangeLimits
                )
            }

            _uiEventLiveData.value = Event(uiEvent)
        }
    }

    /**
     * Only the seven listed filter types open a filter screen; any other `ReportFilter`, including
     * date ranges, is ignored.
     */
    internal fun onClickFilter(filterType: ReportFilter) {
        viewModelScope.launch {
            val isGeneratingPDF = isGeneratingPDFFlow.first()
            val isFilter =
                filterType is ReportFilter.SocialNetworks ||
                    filterType is ReportFilter.Tags ||
                    filterType is ReportFilter.PostTypes ||
                    filterType is ReportFilter.ContentTypes ||
                    filterType is ReportFilter.Profiles ||
                    filterType is ReportFilter.MessageTypes ||
                    filterType is ReportFilter.TeamMembers
            // Clicks are dropped while a PDF is being generated, so filters cannot change under an
            // in-flight request.
            if (isFilter && !isGeneratingPDF) {
                val uiEvent = ReportDetailUIEvent.OpenFilter(filterType)
                _uiEventLiveData.value = Event(uiEvent)
            }
        }
    }

    /* Current dates and filters; the combining closure reads the flows in this order */
    internal val currentStateFlow: Flow<CurrentState>
        get() {
            // The repository flows are fetched again on each getter access, which is why callers
            // should capture the result once.
            val selectedSocialNetworkFlow = filterRepository.selectedSocialNetworkFlow
            val selectedMessageTypesFlow = filterRepository.selectedMessageTypesFlow
            val selectedPostTypesFlow = filterRepository.selectedPostTypesFlow
            val selectedContentTypesFlow = filterRepository.selectedContentTypesFlow
            val selectedProfilesFlow = filterRepository.selectedProfilesFlow
            val selectedTagsFlow = filterRepository.selectedTagsFlow
            val selectedTeamMembersFlow = filterRepository.selectedTeamMembersFlow
            // Eleven flows are passed by position. Swapping two entries would hand the closure a
            // value of the wrong type at that slot, so the array order and the closure must change
            // together.
            return ReportDetailViewModelImplGetCurrentStateFlowInlinedCombineClosure(
                arrayOf<Flow<*>>(
                    activityRangeFlow,
                    comparisonDatesFlow,
                    selectedDatesFlow,
                    selectedSocialNetworkFlow,
                    selectedProfilesFlow,
                    selectedMessageTypesFlow,
                    selectedPostTypesFlow,
                    selectedContentTypesFlow,
                    selectedTagsFlow,
                    selectedTeamMembersFlow,
                    isGeneratingPDFFlow
                )
            )
        }
}
