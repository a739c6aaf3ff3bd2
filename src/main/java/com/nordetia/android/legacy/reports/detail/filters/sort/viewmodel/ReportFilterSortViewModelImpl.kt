/*
 * Keeps the order and sort choice for the report sort filter screen. setup seeds the choice from a
 * Sort filter, the two onClick overloads change one field each, and viewStatesLiveData rebuilds
 * the option list on every change. onClickConfirm writes the current choice to the repository,
 * then posts a Dismiss event.
 */
package com.nordetia.android.legacy.reports.detail.filters.sort.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.nordetia.android.R
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.reports.detail.filters.repository.ReportFilterRepository
import com.nordetia.android.legacy.reports.detail.filters.sort.ReportOrder
import com.nordetia.android.legacy.reports.detail.filters.sort.ReportSort
import com.nordetia.android.legacy.reports.detail.filters.sort.view.ReportFilterSortUIEvent
import com.nordetia.android.legacy.reports.detail.filters.sort.view.ReportFilterSortViewState
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedSorting

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ReportFilterSortViewModelImpl @Inject constructor(
    private val filterRepository: ReportFilterRepository,
    private val dispatchers: CoroutineDispatchers
) : ViewModel(), ReportFilterSortViewModel {

    override val uiEventLiveData: LiveData<Event<ReportFilterSortUIEvent>>
        get() = _uiEventLiveData

    private val _uiEventLiveData = MutableLiveData<Event<ReportFilterSortUIEvent>>()

    /**
     * The replay buffer of one with DROP_OLDEST means emit never suspends and only the latest Sort
     * filter is kept; filterFlow then skips consecutive equal filters.
     */
    private val filterChannel = MutableSharedFlow<ReportFilter.Sort>(1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val filterFlow = filterChannel.distinctUntilChanged()

    /**
     * Starts as descending by comments until setup emits the filter's own selection; as a
     * StateFlow it skips values equal to the current one.
     */
    private val selectedSortingChannel =
        MutableStateFlow(SelectedSorting(ReportOrder.DESCENDING, ReportSort.COMMENTS))
    private val selectedSortingFlow: Flow<SelectedSorting> = selectedSortingChannel

    /**
     * The mapping runs on the default dispatcher, and LiveData collects the flow only while it has
     * active observers.
     */
    override val viewStatesLiveData: LiveData<List<ReportFilterSortViewState>> =
        selectedSortingFlow.map {
            createViewStates(it)
        }
            .flowOn(dispatchers.default)
            .asLiveData()

    /**
     * Builds rows in a fixed order: order header, one row per ReportOrder, divider, sort header,
     * one row per ReportSort. Rows are matched by enum name, so each group gets exactly one
     * selected row.
     */
    internal fun createViewStates(
        selectedSorting: SelectedSorting,
    ): List<ReportFilterSortViewState> {
        val filterViewStates = mutableListOf<ReportFilterSortViewState>()

        filterViewStates += ReportFilterSortViewState.SortHeaderViewState(textRes = R.string.order_by)
        filterViewStates += ReportOrder.values().map { orderBy ->
            ReportFilterSortViewState.OrderViewState(
                reportOrder = orderBy,
                isSelected = orderBy.name == selectedSorting.selectedOrder.name
            )
        }

        filterViewStates += ReportFilterSortViewState.Divider

        filterViewStates += ReportFilterSortViewState.SortHeaderViewState(textRes = R.string.sort_by)
        filterViewStates += ReportSort.values().map { reportOrder ->
            ReportFilterSortViewState.SortViewState(
                reportSort = reportOrder,
                isSelected = reportOrder.name == selectedSorting.selectedSort.name
            )
        }

        return filterViewStates
    }

    override fun onClickConfirm() {
        viewModelScope.launch {
            // On a StateFlow, first returns the current selection at once, including clicks made
            // before confirm.
            val selectedSorting = selectedSortingFlow.first()
            filterRepository.setSelectedSorting(selectedSorting, analyticsEnabled = true)
            // Runs only after setSelectedSorting returns, so the screen is dismissed after the
            // choice is saved.
            _uiEventLiveData.value = Event(ReportFilterSortUIEvent.Dismiss)
        }
    }

    override fun onClick(orderOption: ReportOrder) {
        // update swaps in a copy atomically, and the copy keeps the current sort.
        selectedSortingChannel.update {
            it.copy(selectedOrder = orderOption)
        }
    }

    override fun onClick(sortOption: ReportSort) {
        // Keeps the current order and replaces only the sort.
        selectedSortingChannel.update {
            it.copy(selectedSort = sortOption)
        }
    }

    override fun setup(filterType: ReportFilter.Sort) {
        viewModelScope.launch {
            // The selection is emitted before the filter, so the rebuilt rows already show the
            // filter's sorting.
            selectedSortingChannel.emit(filterType.selectedSorting)
            filterChannel.emit(filterType)
        }
    }

}
