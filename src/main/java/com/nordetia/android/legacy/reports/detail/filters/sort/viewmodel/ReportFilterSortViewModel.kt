/*
 * Backs a sort-options sheet for report filters: it holds the order and sort field being picked,
 * turns that choice into a list of header, option and divider view states, and on confirm stores
 * the choice in the filter repository and asks the screen to dismiss. `setup` seeds the choice
 * from an existing sort filter, and each `onClick` overload changes one field.
 * `viewStatesLiveData` rebuilds the list off the main thread whenever the choice changes.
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

class ReportFilterSortViewModel @Inject constructor(
    private val filterRepository: ReportFilterRepository,
    private val dispatchers: CoroutineDispatchers
) : ViewModel() {

    /**
     * With replay 1 and DROP_OLDEST, only the latest filter passed to `setup` is kept, and `emit`
     * never suspends.
     */
    private val filterChannel = MutableSharedFlow<ReportFilter.Sort>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val filterFlow: Flow<ReportFilter.Sort> = filterChannel.distinctUntilChanged()

    /**
     * This default (descending, by comments) is shown until `setup` supplies the filter's own
     * choice.
     */
    private val selectedSortingChannel = MutableStateFlow(
        SelectedSorting(
            selectedOrder = ReportOrder.DESCENDING,
            selectedSort = ReportSort.COMMENTS
        )
    )
    private val selectedSortingFlow: Flow<SelectedSorting> = selectedSortingChannel

    private val _uiEventLiveData = MutableLiveData<Event<ReportFilterSortUIEvent>>()
    val uiEventLiveData: LiveData<Event<ReportFilterSortUIEvent>> = _uiEventLiveData

    /**
     * A StateFlow emits its current value at once, so the list appears as soon as the LiveData is
     * observed. `asLiveData` collects only while there is an active observer.
     */
    val viewStatesLiveData = selectedSortingFlow
        .map { selectedSorting ->
            createViewStates(selectedSorting)
        }
        .flowOn(dispatchers.default)
        .asLiveData()

    fun onClickConfirm() {
        viewModelScope.launch {
            // `first()` on a StateFlow returns the current value without waiting, so confirm saves
            // whatever the last click left.
            val selectedSorting = selectedSortingFlow.first()
            filterRepository.setSelectedSorting(selectedSorting, true)
            // Dismiss is posted only after the repository call returns, so the sheet closes with
            // the choice already stored.
            _uiEventLiveData.value = Event(ReportFilterSortUIEvent.Dismiss)
        }
    }

    fun onClick(orderOption: ReportOrder) {
        with(selectedSortingChannel) {
            // `update` retries its copy until the compare-and-set succeeds, so a concurrent change
            // to `selectedSort` is not lost.
            update {
                it.copy(selectedOrder = orderOption)
            }
        }
    }

    fun onClick(sortOption: ReportSort) {
        with(selectedSortingChannel) {
            update {
                it.copy(selectedSort = sortOption)
            }
        }
    }

    fun setup(filterType: ReportFilter.Sort) {
        viewModelScope.launch {
            // If the seeded value equals the current one, the StateFlow emits nothing and the list
            // is not rebuilt.
            selectedSortingChannel.emit(filterType.selectedSorting)
            filterChannel.emit(filterType)
        }
    }

    /**
     * For example, with DESCENDING and COMMENTS selected, the list is the "order by" header, one
     * row per order with only DESCENDING selected, a divider, the "sort by" header, and one row
     * per sort with only COMMENTS selected.
     */
    private fun createViewStates(selectedSorting: SelectedSorting): List<ReportFilterSortViewState> {
        val orderOptionsViewStates =
            mutableListOf<ReportFilterSortViewState>(
                ReportFilterSortViewState.SortHeaderViewState(R.string.order_by)
            )
                .apply {
                    addAll(ReportOrder.values().map { option ->
                        ReportFilterSortViewState.OrderViewState(
                            reportOrder = option,
                            isSelected = option.name == selectedSorting.selectedOrder.name
                        )
                    })
                }

        val sortOptionsViewStates = mutableListOf<ReportFilterSortViewState>(
            ReportFilterSortViewState.SortHeaderViewState(R.string.sort_by)
        )
            .apply {
                addAll(ReportSort.values().map { option ->
                    ReportFilterSortViewState.SortViewState(
                        reportSort = option,
                        isSelected = option.name == selectedSorting.selectedSort.name
                    )
                })
            }

        // The divider sits between the two groups, so its position follows the number of order
        // options.
        return orderOptionsViewStates +
            ReportFilterSortViewState.Divider +
            sortOptionsViewStates
    }
}
