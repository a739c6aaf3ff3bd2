/*
 * Holds the state of a filter screen for choosing published statuses and whether deleted posts are
 * hidden, and saves the result to the report filter repository. setup seeds three state flows from
 * an existing filter. The click handlers change the selected-status and hide-deleted flows.
 * viewStatesLiveData combines the available statuses, the selection and the hide flag into a list
 * of rows. onClickConfirm reads the current values, stores a SelectedPublishedStatus and sends a
 * Dismiss event.
 */
package com.nordetia.android.legacy.reports.detail.filters.publishedstatus.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.nordetia.android.R
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.reports.detail.filters.ReportDetailFilterUIEvent
import com.nordetia.android.legacy.reports.detail.filters.publishedstatus.ReportPublishedStatus
import com.nordetia.android.legacy.reports.detail.filters.publishedstatus.view.ReportFilterPublishedStatusViewState
import com.nordetia.android.legacy.reports.detail.filters.repository.ReportFilterRepository
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedPublishedStatus

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ReportFilterPublishedStatusViewModel @Inject constructor(
    private val filterRepository: ReportFilterRepository,
    private val dispatchers: CoroutineDispatchers
) : ViewModel() {

    /**
     * Starts with no statuses and no selection, so the available set stays empty until setup emits
     * a real filter.
     */
    private val filterChannel = MutableStateFlow(ReportFilter.PublishedStatus(emptySet(), emptySet(), false))
    private val filterFlow: Flow<ReportFilter.PublishedStatus> = filterChannel
    /**
     * The set of statuses offered as rows is derived from the current filter through this flow,
     * not kept separately.
     */
    private val availablePublishedStatusFlow: Flow<Set<ReportPublishedStatus>> = ReportFilterPublishedStatusViewModelSpecialInlinedMapClosure(filterFlow)

    private val selectedPublishedStatusChannel = MutableStateFlow(emptySet<ReportPublishedStatus>())
    private val selectedPublishedStatusFlow: Flow<Set<ReportPublishedStatus>> = selectedPublishedStatusChannel

    /**
     * Defaults to hiding deleted posts until setup replaces it with the filter's own value.
     */
    private val hideDeletedPostsChannel = MutableStateFlow(true)
    private val hideDeletedPostsFlow: Flow<Boolean> = hideDeletedPostsChannel

    private val _uiEventLiveData = MutableLiveData<Event<ReportDetailFilterUIEvent>>()
    val uiEventLiveData: LiveData<Event<ReportDetailFilterUIEvent>> = _uiEventLiveData

    /**
     * Re-runs createViewStates whenever any of the three flows changes. flowOn moves that work to
     * the default dispatcher, and asLiveData delivers the rows to observers.
     */
    val viewStatesLiveData: LiveData<List<ReportFilterPublishedStatusViewState>> = combine(
        availablePublishedStatusFlow,
        selectedPublishedStatusFlow,
        hideDeletedPostsFlow
    ) { availablePublishedStatus, selectedPublishedStatus, hideDeletedPosts ->
        createViewStates(availablePublishedStatus, selectedPublishedStatus, hideDeletedPosts)
    }
        .flowOn(dispatchers.default)
        .asLiveData()

    fun onClickConfirm() {
        viewModelScope.launch {
            // first() on these StateFlow-backed flows returns their current values at once, so
            // confirm acts on what the screen shows now.
            val availablePublishedStatus = availablePublishedStatusFlow.first()
            val selectedPublishedStatus = selectedPublishedStatusFlow.first()
            val hideDeletedPosts = hideDeletedPostsFlow.first()

            // An empty selection counts as all selected, as does a full one. For example, with 3
            // available statuses, both 0 and 3 selected give true, while 2 selected gives false.
            val isAllSelected = selectedPublishedStatus.isEmpty() || selectedPublishedStatus.count() == availablePublishedStatus.count()

            filterRepository.setSelectedPublishedStatuses(
                SelectedPublishedStatus(
                    selectedPublishedStatus = selectedPublishedStatus,
                    allPublishedStatus = availablePublishedStatus,
                    allSelected = isAllSelected,
                    hideDeletedPosts = hideDeletedPosts
                ),
                setFiltersModified = true
            )

            // No dispatcher is passed to this launch, so it runs on viewModelScope's main
            // dispatcher, which setting LiveData.value requires.
            _uiEventLiveData.value = Event(ReportDetailFilterUIEvent.Dismiss)
        }
    }

    fun onClick(publishedStatus: ReportPublishedStatus) {
        viewModelScope.launch(dispatchers.default) {
            // Copies the current set so the value already held by the StateFlow is not changed in
            // place. Each tap then either adds or removes this one status.
            val newSelectedPublishedStatuses = selectedPublishedStatusFlow.first().toMutableSet()

            if (newSelectedPublishedStatuses.contains(publishedStatus)) {
                newSelectedPublishedStatuses.remove(publishedStatus)
            } else {
                newSelectedPublishedStatuses.add(publishedStatus)
            }

            selectedPublishedStatusChannel.emit(newSelectedPublishedStatuses)
        }
    }

    fun onClick(hideDeletedPosts: Boolean) {
        viewModelScope.launch(dispatchers.default) {
            // The current value is passed in, so emitting its inverse toggles it
            hideDeletedPostsChannel.emit(!hideDeletedPosts)
        }
    }

    /**
     * Empty selection becomes every available status, and any other selection becomes empty. This
     * matches the header label chosen in createViewStates, so the header acts as select-all or
     * deselect-all.
     */
    fun onBulkClick() {
        viewModelScope.launch(dispatchers.default) {
            val availablePublishedStatuses = availablePublishedStatusFlow.first()
            val selectedPublishedStatuses = selectedPublishedStatusFlow.first()

            if (selectedPublishedStatuses.isEmpty()) {
                selectedPublishedStatusChannel.emit(availablePublishedStatuses)
            } else {
                selectedPublishedStatusChannel.emit(emptySet())
            }
        }
    }

    /**
     * Seeds the selection and the hide flag before the filter itself. The derived available set
     * therefore follows the values that were just set.
     */
    fun setup(filterType: ReportFilter.PublishedStatus) {
        viewModelScope.launch {
            selectedPublishedStatusChannel.emit(filterType.selectedPublishedStatus)
            hideDeletedPostsChannel.emit(filterType.hideDeletedPosts)
            filterChannel.emit(filterType)
        }
    }

    private fun createViewStates(
        availablePublishedStatus: Set<ReportPublishedStatus>,
        selectedPublishedStatus: Set<ReportPublishedStatus>,
        hideDeletedPosts: Boolean
    ): List<ReportFilterPublishedStatusViewState> {
        // Shows "select all" only when nothing is selected, and "deselect all" when at least one
        // status is selected, even if not all are.
        val headerText = if (selectedPublishedStatus.isEmpty()) {
            R.string.select_all
        } else {
            R.string.deselect_all
        }

        val headerViewState = ReportFilterPublishedStatusViewState.PublishedStatusHeaderViewState(
            title = R.string.published_status_header,
            ctaTitle = headerText
        )

        val publishedStatusViewStates = availablePublishedStatus.map {
            val isSelected = selectedPublishedStatus.contains(it)

            ReportFilterPublishedStatusViewState.PublishedStatusViewState(
                publishedStatus = it,
                title = it.nameStringRes(),
                icon = it.iconDrawableRes(),
                isSelected = isSelected
            )
        }

        val hideDeletedPostsViewState = ReportFilterPublishedStatusViewState.HideDeletedPostsViewState(
            title = R.string.hide_deleted_posts,
            isSelected = hideDeletedPosts
        )

        // Gives a fixed row order: one header, then one row per available status in set iteration
        // order, then the hide-deleted-posts row last.
        return listOf(headerViewState) + publishedStatusViewStates + hideDeletedPostsViewState
    }
}
