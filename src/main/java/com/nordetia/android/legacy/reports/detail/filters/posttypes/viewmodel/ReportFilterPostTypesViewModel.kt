/*
 * Backs a screen where the user picks which report post types a filter keeps. `setup` pushes the
 * incoming filter's selection and then the filter itself into two flows; `combine` turns the
 * available types and the current selection into a header row plus one row per type, off the main
 * thread, and exposes them as LiveData. Clicks rewrite the selection flow, and confirming writes a
 * `SelectedPostTypes` to the repository and posts a dismiss event. `setup` must run first: confirm
 * and bulk clicks call `first()` on the available types, which suspends until a filter has been
 * emitted.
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

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow

class ReportFilterPostTypesViewModel @Inject constructor(
    private val filterRepository: ReportFilterRepository,
    private val dispatchers: CoroutineDispatchers
) : ViewModel() {

    /**
     * A replay of one with DROP_OLDEST keeps only the latest filter for late collectors and for
     * `first()`, and `emit` never suspends.
     */
    private val filterChannel: MutableSharedFlow<ReportFilter.PostTypes> =
        MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST)
    /**
     * Re-sending an equal filter produces nothing downstream, so the rows are not rebuilt.
     */
    private val filterFlow: Flow<ReportFilter.PostTypes> =
        filterChannel.distinctUntilChanged()
    private val availablePostTypesFlow: Flow<Set<ReportPostType>> =
        filterFlow.map { it.validTypes }
    /**
     * Holds the current selection and starts empty; both the header label and `onBulkClick` treat
     * an empty set as "nothing selected".
     */
    private val selectedPostTypesChannel: MutableStateFlow<Set<ReportPostType>> =
        MutableStateFlow(emptySet())
    private val selectedPostTypesFlow: Flow<Set<ReportPostType>> = selectedPostTypesChannel

    private val _uiEventLiveData = MutableLiveData<Event<ReportDetailFilterUIEvent>>()
    val uiEventLiveData: LiveData<Event<ReportDetailFilterUIEvent>> = _uiEventLiveData

    /**
     * `combine` emits nothing until both flows have a value, so no rows appear before `setup`
     * delivers a filter.
     */
    private val viewStatesLiveData: LiveData<List<ReportFilterPostTypeViewState>> =
        combine(availablePostTypesFlow, selectedPostTypesFlow) { availablePostTypes, selectedPostTypes ->
            createViewStates(availablePostTypes, selectedPostTypes)
            // Ensure the map and conversions in `createViewStates` does not run on the main thread.
        }.flowOn(dispatchers.default).asLiveData()

    fun getViewStatesLiveData(): LiveData<List<ReportFilterPostTypeViewState>> {
        return viewStatesLiveData
    }

    fun setup(filterType: ReportFilter.PostTypes) {
        viewModelScope.launch {
            // The selection is set before the filter so that, once the filter arrives, `combine`
            // pairs it with that filter's selection rather than the initial empty set.
            selectedPostTypesChannel.emit(filterType.selectedPostTypes)
            filterChannel.emit(filterType)
        }
    }

    fun onClickConfirm() {
        viewModelScope.launch {
            val availablePostTypes = availablePostTypesFlow.first()
            val selectedPostTypes = selectedPostTypesFlow.first()

            // With 3 available types, selecting 0 or 3 gives allSelected = true, while selecting 2
            // gives false.
            val newPostTypes = SelectedPostTypes(
                selectedPostTypes = selectedPostTypes,
                allPostTypes = availablePostTypes,
                allSelected = selectedPostTypes.isEmpty()
                    || selectedPostTypes.size == availablePostTypes.size
            )

            filterRepository.setSelectedPostTypes(newPostTypes, true)
            // viewModelScope runs on the main dispatcher, so assigning `value` directly is allowed
            // here.
            _uiEventLiveData.value = Event(ReportDetailFilterUIEvent.Dismiss)
        }
    }

    fun onClick(postType: ReportPostType) {
        viewModelScope.launch(dispatchers.default) {
            // The current selection is copied into a mutable set, so a new set is emitted and the
            // StateFlow sees a changed value.
            val currentSet = selectedPostTypesFlow.first().toMutableSet()

            if (currentSet.contains(postType)) {
                currentSet.remove(postType)
            } else {
                currentSet.add(postType)
            }

            selectedPostTypesChannel.emit(currentSet)
        }
    }

    fun onBulkClick() {
        viewModelScope.launch(dispatchers.default) {
            val availablePostsTypes = availablePostTypesFlow.first()
            val selectedPostTypes = selectedPostTypesFlow.first()

            // This mirrors the header label: with nothing selected the button reads "select all"
            // and selects every available type; otherwise it clears the selection.
            if (selectedPostTypes.isEmpty()) {
                selectedPostTypesChannel.emit(availablePostsTypes)
            } else {
                selectedPostTypesChannel.emit(emptySet())
            }
        }
    }

    private fun createViewStates(
        availablePostTypes: Set<ReportPostType>,
        selectedPostTypes: Set<ReportPostType>
    ): List<ReportFilterPostTypeViewState> {

        // The header always comes first, followed by one row per available type in the set's
        // iteration order.
        return listOf(
            ReportFilterPostTypeViewState.PostTypeHeaderViewState(
                title = R.string.post_types_header,
                ctaTitle = if (selectedPostTypes.isEmpty()) {
                    R.string.select_all
                } else {
                    R.string.deselect_all
                }
            )
        ) + availablePostTypes.map {
            ReportFilterPostTypeViewState.PostTypeViewState(
                postType = it,
                isSelected = selectedPostTypes.contains(it),
            )
        }
    }

}
