/*
 * Backs a filter screen where the user picks which message types a report includes, grouped by
 * social network. setup seeds two state flows, the full filter and the current selection, and the
 * view-state LiveData recombines them whenever either changes into a flat list of network headers,
 * type rows and dividers. Taps on a single type or on a network's bulk button rewrite only the
 * selection flow. onClickConfirm reads both flows, writes the result to the repository and emits a
 * one-time dismiss event.
 */
package com.nordetia.android.legacy.reports.detail.filters.messagetypes.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.inbox.MessageType
import com.nordetia.android.legacy.reports.detail.filters.ReportDetailFilterUIEvent
import com.nordetia.android.legacy.reports.detail.filters.messagetypes.view.ReportFilterMessageTypeViewState
import com.nordetia.android.legacy.reports.detail.filters.repository.ReportFilterRepository
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedMessageTypes
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ReportFilterMessageTypesViewModelImpl @Inject constructor(
    private val filterRepository: ReportFilterRepository,
    private val dispatchers: CoroutineDispatchers
) : ViewModel(), ReportFilterMessageTypesViewModel {

    /**
     * Starts with empty sets, so the screen shows an empty list until setup supplies the real
     * filter.
     */
    private val filterChannel: MutableStateFlow<ReportFilter.MessageTypes> =
        MutableStateFlow(ReportFilter.MessageTypes(emptySet(), emptySet()))
    private val filterFlow: Flow<ReportFilter.MessageTypes> = filterChannel

    private val availableMessageTypesFlow = filterFlow.map { it.availableMessageTypes }

    private val selectedMessageTypesChannel: MutableStateFlow<Set<MessageType>> = MutableStateFlow(emptySet())
    val selectedMessageTypesFlow: Flow<Set<MessageType>> = selectedMessageTypesChannel

    /**
     * Both sources are StateFlows, so combine emits at once with their current values and again
     * after either changes; asLiveData collects only while the LiveData is observed.
     */
    override val viewStatesLiveData: LiveData<List<ReportFilterMessageTypeViewState>>
        = availableMessageTypesFlow.combine(selectedMessageTypesFlow) { available, selected ->
            createViewStates(available, selected)
        }.asLiveData()

    private val _uiEventLiveData = MutableLiveData<Event<ReportDetailFilterUIEvent>>()
    override val uiEventLiveData: LiveData<Event<ReportDetailFilterUIEvent>> = _uiEventLiveData

    override fun onClickConfirm() {
        viewModelScope.launch {
            val available = availableMessageTypesFlow.first()
            val selected = selectedMessageTypesFlow.first()
            // An empty selection counts as all selected, as does one whose size equals the
            // available set; for example, 3 of 3 types selected gives true.
            val isAllSelected = selected.isEmpty() || (selected.size == available.size)
            val selectedMessageTypes = SelectedMessageTypes(selected, available, isAllSelected)
            filterRepository.setSelectedMessageTypes(selectedMessageTypes, true)
            // viewModelScope runs on the main thread by default, which setting LiveData.value
            // requires; the click handlers below run on dispatchers.default and only emit to
            // StateFlows.
            _uiEventLiveData.value = Event(ReportDetailFilterUIEvent.Dismiss)
        }
    }

    override fun onClick(messageType: MessageType) {
        viewModelScope.launch(dispatchers.default) {
            // Works on a mutable copy, so the emitted set is a new object; a StateFlow skips an
            // emit equal to its current value.
            val selected = selectedMessageTypesFlow.first().toMutableSet()
            if (selected.contains(messageType)) selected.remove(messageType) else selected.add(messageType)
            selectedMessageTypesChannel.emit(selected)
        }
    }

    override fun onBulkClick(socialNetwork: SocialEnum) {
        viewModelScope.launch(dispatchers.default) {
            val available = availableMessageTypesFlow.first()
            val selected = selectedMessageTypesFlow.first()
            // The bulk button for a network selects all of its available types only when none of
            // them is selected; otherwise it clears all of them. For example, with types A and B
            // available and only A selected, a tap clears A. This matches bulkTextResId in
            // createViewStates.
            val anySelected = selected.any { it.socialEnum() == socialNetwork }
            if (!anySelected) {
                // Select all
                val more = available.filter { it.socialEnum() == socialNetwork }.toSet()
                val newSelection = selected + more
                selectedMessageTypesChannel.emit(newSelection)
            } else {
                // Deselect all
                val less = selected.filter { it.socialEnum() != socialNetwork }.toSet()
                selectedMessageTypesChannel.emit(less)
            }
        }
    }

    override fun setup(filterType: ReportFilter.MessageTypes) {
        viewModelScope.launch {
            // The selection is emitted before the filter, so combine may briefly build a list from
            // the new selection and the previous available types.
            selectedMessageTypesChannel.emit(filterType.selectedMessageTypes)
            filterChannel.emit(filterType)
        }
    }

    private fun createViewStates(
        availableMessageTypes: Set<MessageType>,
        selectedMessageTypes: Set<MessageType>
    ): List<ReportFilterMessageTypeViewState> {
        val viewStates: MutableList<ReportFilterMessageTypeViewState> = mutableListOf()
        // groupBy keeps each network in order of its first appearance and keeps the order of types
        // within each network.
        availableMessageTypes
            .groupBy { it.socialEnum() }
            .forEach { (networkEnum: SocialEnum, typesForNetwork: List<MessageType>) ->
                val networkSelectedCount = selectedMessageTypes.filter { typesForNetwork.contains(it) }.toSet()
                val bulkTextResId =
                    if (networkSelectedCount.isEmpty()) com.nordetia.android.R.string.select_all
                    else com.nordetia.android.R.string.deselect_all

                val networkViewState = ReportFilterMessageTypeViewState.SocialNetworkViewState(
                    networkEnum,
                    networkEnum.displayNameStringRes(),
                    networkEnum.networkIconDrawableResLarge(),
                    bulkTextResId
                )
                val messageTypeViewStates = typesForNetwork.map { messageType ->
                    ReportFilterMessageTypeViewState.MessageTypeViewState(
                        messageType,
                        messageType.filterStringResId(),
                        selectedMessageTypes.contains(messageType)
                    )
                }
                val divider = ReportFilterMessageTypeViewState.Divider
                val viewStateSection = listOf(networkViewState) + messageTypeViewStates + divider
                viewStates.addAll(viewStateSection)
            }

        // Every section ends with a divider, so only the last one is removed; two networks with 2
        // and 1 types give 8 items, then 7. An empty available set gives an empty list.
        return viewStates.dropLast(1) // drop trailing divider
    }

}
