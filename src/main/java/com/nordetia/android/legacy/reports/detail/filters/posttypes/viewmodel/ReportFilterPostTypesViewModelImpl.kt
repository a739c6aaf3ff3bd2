/*
 * Drives a post-type filter screen. setup seeds the selected set and the filter, whose validTypes
 * become the available types. Both flows are combined into a header plus one row per type and
 * exposed as LiveData. Click handlers toggle or bulk-change the selection. Confirm saves a
 * SelectedPostTypes to the repository and then posts a Dismiss event. Call setup first, because
 * onClickConfirm and onBulkClick suspend on first() until a filter has been emitted.
 */
package com.nordetia.android.legacy.reports.detail.filters.posttypes.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.nordetia.android.R
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.reports.detail.filters.ReportDetailFilterUIEvent
import com.nordetia.android.legacy.reports.detail.filters.posttypes.ReportPostType
import com.nordetia.android.legacy.reports.detail.filters.posttypes.view.ReportFilterPostTypeViewState
import com.nordetia.android.legacy.reports.detail.filters.repository.ReportFilterRepository
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedPostTypes

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ReportFilterPostTypesViewModelImpl @Inject constructor(
    private val filterRepository: ReportFilterRepository,
    private val dispatchers: CoroutineDispatchers
) : ReportFilterPostTypesViewModel, ViewModel() {
    /**
     * Replays only the latest filter, so later collectors such as first() and the LiveData still
     * receive it, and emit never suspends.
     */
    private val filterChannel = MutableSharedFlow<ReportFilter.PostTypes>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * A filter equal to the previous one is dropped, so repeating setup with the same filter does
     * not recompute the available types.
     */
    private val filterFlow = filterChannel.distinctUntilChanged()
    private val availablePostTypesFlow = filterFlow.map { it.validTypes }
    /**
     * Holds the current selection and starts empty, a state that confirm treats as all types
     * selected.
     */
    private val selectedPostTypesChannel = MutableStateFlow(emptySet<ReportPostType>())
    private val selectedPostTypesFlow: Flow<Set<ReportPostType>> = selectedPostTypesChannel

    private val _uiEventLiveData = MutableLiveData<Event<ReportDetailFilterUIEvent>>()
    override val uiEventLiveData: LiveData<Event<ReportDetailFilterUIEvent>> = _uiEventLiveData

    /**
     * Emits only once a filter has arrived, since the selection flow already has a value, and
     * createViewStates runs on the default dispatcher.
     */
    override val viewStatesLiveData = availablePostTypesFlow.combine(selectedPostTypesFlow) { availablePostTypes, selectedPostTypes ->
        createViewStates(availablePostTypes, selectedPostTypes)
    }.flowOn(dispatchers.default).asLiveData()

    override fun onClickConfirm() {
        viewModelScope.launch {
            val availablePostTypes = availablePostTypesFlow.first()
            val selectedPostTypes = selectedPostTypesFlow.first()
            // With 3 available types, a selection of 0 or 3 gives true and a selection of 2 gives
            // false.
            val allTypesSelected = selectedPostTypes.isEmpty() || (selectedPostTypes.size == availablePostTypes.size)
            val postTypes = SelectedPostTypes(
                selectedPostTypes,
                availablePostTypes,
                allTypesSelected
            )
            filterRepository.setSelectedPostTypes(postTypes, true)
            _uiEventLiveData.value = Event(ReportDetailFilterUIEvent.Dismiss)
        }
    }

    override fun onClick(postType: ReportPostType) {
        viewModelScope.launch(dispatchers.default) {
            // Works on a copy, so the set held by the state flow is never changed in place: a type
            // already present is removed, otherwise it is added.
            val selectedPostTypes = selectedPostTypesFlow.first().toMutableSet()
            when (selectedPostTypes.contains(postType)) {
                true -> selectedPostTypes.remove(postType)
                false -> selectedPostTypes.add(postType)
            }
            selectedPostTypesChannel.emit(selectedPostTypes)
        }
    }

    override fun onBulkClick() {
        viewModelScope.launch(dispatchers.default) {
            val availableTypes = availablePostTypesFlow.first()
            val selectedTypes = selectedPostTypesFlow.first()
            // An empty selection becomes every available type; any non-empty selection is cleared,
            // so exactly one branch runs.
            when {
                selectedTypes.isEmpty() -> selectedPostTypesChannel.emit(availableTypes)
                selectedTypes.any() -> selectedPostTypesChannel.emit(emptySet())
            }
        }
    }

    override fun setup(filterType: ReportFilter.PostTypes) {
        viewModelScope.launch {
            // The selection is emitted before the filter, so the first combined view state already
            // shows the restored selection.
            selectedPostTypesChannel.emit(filterType.selectedPostTypes)
            filterChannel.emit(filterType)
        }
    }

    private fun createViewStates(
        availablePostTypes: Set<ReportPostType>,
        selectedPostTypes: Set<ReportPostType>
    ): List<ReportFilterPostTypeViewState> {
        // The header action reads select-all only when nothing is selected.
        val selectAllStringId = when {
            selectedPostTypes.isEmpty() -> R.string.select_all
            else -> R.string.deselect_all
        }
        val header = ReportFilterPostTypeViewState.PostTypeHeaderViewState(
            title = R.string.post_types_header,
            ctaTitle = selectAllStringId
        )
        val postTypes = availablePostTypes.map { postType ->
            ReportFilterPostTypeViewState.PostTypeViewState(
                postType = postType,
                isSelected = selectedPostTypes.contains(postType)
            )
        }
        // The header comes first, followed by the rows in the available set's iteration order.
        return listOf(header) + postTypes
    }
}
