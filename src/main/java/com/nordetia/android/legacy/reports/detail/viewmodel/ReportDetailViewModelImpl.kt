/*
 * Drives the report detail screen: a report pushed into reportChannel is deduplicated and then
 * feeds the activity-range list, the header view states, the toolbar title and the snapshot used
 * to generate a PDF. Date handling forms a chain: each new activity range restarts the
 * selected-dates flow, and both together produce the comparison dates. Those dates, the filter
 * repository's flows and the PDF-loading flag make up the current state. Click handlers write to
 * the channels, the filter repository or the loading StateFlow, and send one-off actions to the
 * view as Event values on uiEventLiveData. The flows derived from reportFlow stay silent until
 * reportChannel has received a report.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.nordetia.android.R
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.featureflags.domain.FunHouseUseCase
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.common.time.DateRange
import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.detail.filters.repository.ReportFilterRepository
import com.nordetia.android.legacy.reports.detail.repository.ReportDetailRepository
import com.nordetia.android.legacy.reports.detail.view.ReportDetailUIEvent
import com.nordetia.android.legacy.reports.detail.view.ReportDetailViewState
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportDetailViewModel.ToolbarTitle
import com.nordetia.android.legacy.reports.detail.viewmodel.usecases.daterange.ReportDetailDateRangeUseCase
import com.nordetia.android.legacy.reports.detail.viewmodel.usecases.viewstate.ReportDetailViewStateUseCase
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import timber.log.Timber

/**
 * View Model that handles the business logic of creating and fetching the data for the UI of Reports Detail
 * Fetches data through UseCases and collects the required flows to emit both
 * [reportDetailViewStates]    -> the main UI state that draws the whole Report detail screen
 * [toolbarTitleLiveData]      -> Determines how to update the toolbar of a report detail
 * [activityRangesLiveData]    -> The Activity Dates filter dropdown's list, determined off from the report
 */
class ReportDetailViewModelImpl @Inject constructor(
    reportViewStateUseCase: ReportDetailViewStateUseCase,
    internal val analyticsProvider: Analytics.AnalyticsProvider,
    private val dispatchers: CoroutineDispatchers,
    internal val filterRepository: ReportFilterRepository,
    internal val tagsRepository: TagsRepository,
    private val reportDetailRepository: ReportDetailRepository,
    internal val dateRangeUseCase: ReportDetailDateRangeUseCase,
    private val funHouseUseCase: FunHouseUseCase
) : ViewModel(), ReportDetailViewModel {

    /**
     * The lower bound is midnight at the start of 2005 in Joda's default time zone.
     */
    private val minDateAllowed = DateTime(2005, 1, 1, 0, 0).millis
    /**
     * This is read once, when the ViewModel is built, so the upper bound does not move forward
     * while the ViewModel lives.
     */
    private val maxDateAllowed = DateTime.now().millis

    /**
     * Determines the min and max possible dates allowed
     */
    private val absoluteDateRange = DateRange(minDateAllowed, maxDateAllowed)

    // Report Flow

    internal val reportChannel = MutableSharedFlow<Report>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * With replay = 1 and DROP_OLDEST, emit never suspends and late collectors get the latest
     * report. distinctUntilChanged stops an equal report from restarting every downstream
     * transformLatest.
     */
    private val reportFlow = reportChannel.distinctUntilChanged()

    // Filter Related Flows

    private val filtersModifiedFlow = filterRepository.filtersModifiedFlow

    /**
     * This holds the chosen activity range. Like reportChannel, it keeps only the latest value and
     * replays it to new collectors.
     */
    internal val activityRangeChannel = MutableSharedFlow<ReportFilter.DateRange>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val activityRangeFlow: Flow<ReportFilter.DateRange> =
        activityRangeChannel.distinctUntilChanged()

    /**
     * selectedDatesChannel is not read directly in this class; selectedDatesFlow is built from
     * activityRangeFlow through the closure.
     */
    internal val selectedDatesChannel = MutableSharedFlow<DateRange>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * transformLatest cancels the work for the previous activity range when a new one arrives, so
     * the selected dates always follow the latest range. The cast restores the element type the
     * closure leaves untyped.
     */
    @Suppress("UNCHECKED_CAST")
    private val selectedDatesFlow: Flow<DateRange> =
        (activityRangeFlow.transformLatest(ReportDetailViewModelImplSpecialInlinedFlatMapLatestClosure(this)) as Flow<DateRange>).distinctUntilChanged()

    /**
     * combine emits only after both activity range and selected dates have emitted once, then
     * again whenever either changes; repeated equal results are dropped.
     */
    private val comparisonDatesFlow: Flow<DateRange> =
        combine(activityRangeFlow, selectedDatesFlow) { activityRange, selectedDateRange ->
            dateRangeUseCase.getDateRangeComparisonDates(selectedDateRange, activityRange)
        }.distinctUntilChanged()

    // PDF Loading Flow / Channel

    private val isGeneratingPDFChannel = MutableStateFlow(false)
    /**
     * This is a StateFlow that starts at false, so first() on it returns the current flag at once
     * instead of waiting.
     */
    private val isGeneratingPDFFlow: Flow<Boolean> = isGeneratingPDFChannel

    /**
     * Through asLiveData, the view sees the PDF spinner flag only while it observes this LiveData.
     */
    override val generatingPDFLoadingStateLiveData: LiveData<Boolean> =
        isGeneratingPDFFlow.asLiveData()

    // MARK - UI Event Channels

    private val _uiEventLiveData = MutableLiveData<Event<ReportDetailUIEvent>>()
    /**
     * The Event wrapper lets each UI action be handled once, even when the observer is
     * re-attached.
     */
    override val uiEventLiveData: LiveData<Event<ReportDetailUIEvent>>
        get() = _uiEventLiveData

    /**
     * Activity Range List Flow + LiveData
     * Provides a list of available Activity Date Ranges that a report can choose from
     */
    private val activityRangesFlow: Flow<List<ReportFilter.DateRange>> =
        ReportDetailViewModelImplSpecialInlinedMapClosure(reportFlow, this)

    /**
     * onClickDateActivityRange(index) reads this LiveData's value, so that handler does nothing
     * until this LiveData is observed and a report has produced a list.
     */
    override val activityRangesLiveData: LiveData<List<ReportFilter.DateRange>> =
        activityRangesFlow.asLiveData()

    /**
     * List of view states that dictate how to build the top portion of a report
     */
    @Suppress("UNCHECKED_CAST")
    private val reportViewStatesFlow: Flow<List<ReportDetailViewState>> = (reportFlow.transformLatest(
        ReportDetailViewModelImplSpecialInlinedFlatMapLatestClosure2(this, reportViewStateUseCase)
    ) as Flow<List<ReportDetailViewState>>).flowOn(dispatchers.default)

    /**
     * View states are built on the default dispatcher, and a new report cancels a build still in
     * progress for the previous one.
     */
    override val reportDetailViewStates: LiveData<List<ReportDetailViewState>> =
        reportViewStatesFlow.asLiveData()

    /**
     * PDF Info is responsible for collecting the relevant data needed to hit generatePDF API
     */
    @Suppress("UNCHECKED_CAST")
    private val pdfInfo: StateFlow<Pair<Report?, CurrentState?>> = (reportFlow.transformLatest(
        ReportDetailViewModelImplSpecialInlinedFlatMapLatestClosure3(this)
    ) as Flow<Pair<Report?, CurrentState?>>).stateIn(viewModelScope, SharingStarted.Eagerly, null to null)

    /**
     * The title is mapped from each distinct report.
     */
    override val toolbarTitleLiveData: LiveData<ToolbarTitle> =
        ReportDetailViewModelImplSpecialInlinedMapClosure2(reportFlow).asLiveData()

    /**
     * The work runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    override fun setup(report: Report) {
        viewModelScope.launch(block = ReportDetailViewModelImplSetupClosure(report, this))
    }

    /**
     * The index must lie within the list from getActivityRangesForReport, for example 2 selects
     * Last28Days. The range is emitted before the filters are marked as modified.
     */
    override fun onClickDateActivityRange(index: Int) {
        viewModelScope.launch {
            val activityRanges = activityRangesLiveData.value ?: return@launch
            val activityRange = activityRanges[index] ?: return@launch
            activityRangeChannel.emit(activityRange)
            filterRepository.setFiltersModified()
        }
    }

    /**
     * This overload only asks the view to open the dropdown anchored on the clicked view; the
     * choice comes back through the index overload.
     */
    override fun onClickDateActivityRange(view: View) {
        _uiEventLiveData.value = Event(ReportDetailUIEvent.OpenActivityRangeDropdown(view))
    }

    override fun onClickDateCustomRange(
        lowerBound: ReportDetailViewModel.DateData,
        upperBound: ReportDetailViewModel.DateData
    ) {
        // The bounds are handed to a closure launched in viewModelScope, so any suspending work it
        // does is cancelled with the ViewModel.
        viewModelScope.launch(block = ReportDetailViewModelImplOnClickDateCustomRangeClosure(lowerBound, upperBound, this))
    }

    /**
     * The loading flag is set first, and while it is true onClickFilter ignores taps.
     */
    override fun onClickViewReport() {
        viewModelScope.launch {
            isGeneratingPDFChannel.emit(true)
            // pdfInfo starts eagerly with null to null and keeps the latest pair from reportFlow;
            // the value is read once here as a snapshot.
            val pdfPair = pdfInfo.value
            val reportPdf = pdfPair.second?.let {
                // generatePDF is called only when both the report and the current state are
                // non-null; otherwise reportPdf stays null.
                reportDetailRepository.generatePDF(
                    pdfPair.first ?: return@let null,
                    filtersModifiedFlow.value,
                    it
                )
            }
            // The flag is cleared before the result is dispatched, so the spinner is gone when the
            // PDF or error event reaches the view.
            isGeneratingPDFChannel.emit(false)

            reportPdf?.let {
                Timber.d("Report Detail PDF Link: $it")
                _uiEventLiveData.value = Event(ReportDetailUIEvent.OpenPdf(it))
            } ?: run {
                // A null result means either a missing snapshot or no link from generatePDF; both
                // show the same error.
                _uiEventLiveData.value = Event(ReportDetailUIEvent.ShowErrorMessage(R.string.error_reports_generate_report))
            }
        }
    }

    override fun onTagIdsSet(selectedTagIds: Set<Int>, showUntagged: Boolean, matchAll: Boolean) {
        viewModelScope.launch {
            // The tag list is loaded on the IO dispatcher, and the coroutine resumes on the
            // ViewModel's scope afterwards.
            val allTags = withContext(dispatchers.io, ReportDetailViewModelImplOnTagIdsSetAllTagsClosure1x1(this@ReportDetailViewModelImpl))

            // Only tags whose id is in selectedTagIds are kept, so ids that match no loaded tag
            // are dropped silently.
            val selectedTags = SelectedTags(
                allTags.filter { selectedTagIds.contains(it.id) }.toSet(),
                showUntagged,
                matchAll,
                allTags,
                allSelected = selectedTagIds.isEmpty() || (selectedTagIds.size == allTags.size)
            )

            filterRepository.setSelectedTags(selectedTags)
        }
    }

    override fun onClickSelectedDateRange() {
        viewModelScope.launch {
            // Both first() calls suspend until the replayed channels have emitted at least once.
            val activityRange = activityRangeFlow.first()
            val selectedDates = selectedDatesFlow.first()
            val uiEvent = if (activityRange is ReportFilter.DateRange.Monthly) {
                val now = DateTime.now(DateTimeZone.UTC)
                // In UTC, the picker spans from the first day of the month 24 months back, keeping
                // the current time of day, up to now. For example, on the 15th it starts on the
                // 1st of the month two years earlier.
                val lastMonth = now.minusMonths(24).withDayOfMonth(1)
                val lower = lastMonth.millis
                val upper = now.millis
                val dateRange = DateRange(lower, upper)
                ReportDetailUIEvent.OpenMonthlyDateRangePicker(R.string.selected_month, selectedDates, dateRange)
            } else {
                // Non-monthly ranges may pick anything between the fixed 2005 floor and the
                // construction-time maximum.
                ReportDetailUIEvent.OpenDateRangePicker(R.string.selected_dates, selectedDates, absoluteDateRange)
            }
            _uiEventLiveData.value = Event(uiEvent)
        }
    }

    override fun onClickFilter(reportFilter: ReportFilter) {
        viewModelScope.launch {
            // A filter tap is ignored while a PDF is being generated.
            val isPossibleClick = isGeneratingPDFFlow.first().not()
            // Only these ten filter types open a filter screen; any other ReportFilter subtype is
            // ignored here.
            val isDisplayingFilter = reportFilter is ReportFilter.ContentTypes || reportFilter is ReportFilter.MessageTypes ||
                    reportFilter is ReportFilter.Sort || reportFilter is ReportFilter.Profiles ||
                    reportFilter is ReportFilter.Sources || reportFilter is ReportFilter.PostTypes ||
                    reportFilter is ReportFilter.InboxActions || reportFilter is ReportFilter.PublishedStatus ||
                    reportFilter is ReportFilter.Tags || reportFilter is ReportFilter.TeamMembers
            if (isPossibleClick && isDisplayingFilter) {
                _uiEventLiveData.value =
                    Event(ReportDetailUIEvent.OpenFilter(reportFilter))
            }
        }
    }

    internal fun getActivityRangesForReport(report: Report): List<ReportFilter.DateRange> {
        // The report argument is not used, so every report gets the same five ranges in this
        // order. onClickDateActivityRange(index) depends on that order.
        return listOf(
            ReportFilter.DateRange.Bound.Last7Days,
            ReportFilter.DateRange.Bound.LastWeek,
            ReportFilter.DateRange.Bound.Last28Days,
            ReportFilter.DateRange.Bound.LastMonth,
            ReportFilter.DateRange.Custom
        )
    }

    /**
     * Every Filter listed below gathers its flow as a response to every
     * single change that happens within a report. This is helpful when for example:
     *  -> Changing the Activity Range, which  Comparison Dates, Selected Dates are dependent.
     */
    internal fun getCurrentStateFlow(): Flow<CurrentState> {
        // Each filter comes from the shared filter repository, so changes made elsewhere in that
        // repository reach this state as well.
        val selectedMessageTypesFlow = filterRepository.selectedMessageTypesFlow
        val selectedPostTypesFlow = filterRepository.selectedPostTypesFlow
        val selectedInboxActionsFlow = filterRepository.selectedInboxActionsFlow
        val selectedPublishedStatusFlow = filterRepository.selectedPublishedStatusFlow
        val selectedContentTypesFlow = filterRepository.selectedContentTypesFlow
        val selectedSortingFlow = filterRepository.selectedSortingFlow
        val selectedProfilesFlow = filterRepository.selectedProfilesFlow
        val selectedBrandKeywordsFlow = filterRepository.selectedBrandKeywordsFlow
        val selectedTagsFlow = filterRepository.selectedTagsFlow
        val selectedTeamMembersFlow = filterRepository.selectedTeamMembersFlow
        // The fourteen flows are passed by position, so reordering the array changes which value
        // arrives where in the combining closure.
        val currentStateFlows = arrayOf<Flow<*>>(
            activityRangeFlow,
            comparisonDatesFlow,
            selectedDatesFlow,
            selectedSortingFlow,
            selectedProfilesFlow,
            selectedBrandKeywordsFlow,
            selectedMessageTypesFlow,
            selectedPostTypesFlow,
            selectedInboxActionsFlow,
            selectedPublishedStatusFlow,
            selectedContentTypesFlow,
            selectedTagsFlow,
            selectedTeamMembersFlow,
            isGeneratingPDFFlow
        )
        // The combined flow is returned without being started here; it runs only when something
        // collects it.
        return ReportDetailViewModelImplGetCurrentStateFlowInlinedCombineClosure(currentStateFlows)
    }
}
