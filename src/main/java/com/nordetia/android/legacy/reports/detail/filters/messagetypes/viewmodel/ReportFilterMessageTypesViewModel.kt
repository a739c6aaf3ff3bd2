/*
 * Backs a screen where the user picks which message types a report filter keeps, grouped by social
 * network. setup seeds two state flows: the filter, whose valid types become the available set,
 * and the current selection. The view-state list combines those two flows and is rebuilt whenever
 * either one changes. Taps on a single type or on a network header replace the selection set.
 * Confirm reads both flows, stores the result in the repository and emits a dismiss event.
 */
package com.nordetia.android.legacy.reports.detail.filters.messagetypes.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.nordetia.android.R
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

class ReportFilterMessageTypesViewModel @Inject constructor(
    private val filterRepository: ReportFilterRepository,
    private val dispatchers: CoroutineDispatchers,
) : ViewModel() {

    /**
     * Starts with empty sets, so the available types and the view states stay empty until setup
     * emits a real filter.
     */
    private val filterChannel: MutableStateFlow<ReportFilter.MessageTypes> = MutableStateFlow(value = ReportFilter.MessageTypes(emptySet(), emptySet()))
    private val filterFlow: Flow<ReportFilter.MessageTypes> = filterChannel

    private val availableMessageTypesFlow: Flow<Set<MessageType>> = filterFlow
        .map { messageTypeFilter -> messageTypeFilter.validTypes }

    /**
     * Each interaction emits a new set rather than mutating the current one; StateFlow drops a
     * value equal to the one it already holds.
     */
    private val selectedMessageTypesChannel: MutableStateFlow<Set<MessageType>> = MutableStateFlow(value = emptySet())
    val selectedMessageTypesFlow: Flow<Set<MessageType>> =
        selectedMessageTypesChannel

    /**
     * Recomputed whenever either source flow emits, and collected only while the LiveData has
     * active observers.
     */
    val viewStatesLiveData: LiveData<List<ReportFilterMessageTypeViewState>> =
        combine(
            availableMessageTypesFlow,
            selectedMessageTypesFlow,
            transform = ::createViewStates
        ).asLiveData()

    // region UI Event LiveData
    private val _uiEventLiveData = MutableLiveData<Event<ReportDetailFilterUIEvent>>()
    val uiEventLiveData: LiveData<Event<ReportDetailFilterUIEvent>> = _uiEventLiveData
    // endregion UI Event LiveData

    // region UI Interactions
    fun onClickConfirm() {
        viewModelScope.launch {
            val availableMessageTypes = availableMessageTypesFlow.first()
            val selectedMessageTypes = selectedMessageTypesFlow.first()
            // An empty selection counts as everything selected, and so do equal sizes. For
            // example, 5 available and 5 selected gives true, and 0 selected gives true.
            val isSelectAll = selectedMessageTypes.isEmpty() || selectedMessageTypes.count() == availableMessageTypes.count()

            filterRepository.setSelectedMessageTypes(
                messageTypes = SelectedMessageTypes(
                    selectedMessageTypes = selectedMessageTypes,
                    allMessageTypes = availableMessageTypes,
                    allSelected = isSelectAll,
                ),
                setFiltersModified = true,
            )
            // Runs on viewModelScope's main dispatcher, so the direct value assignment happens on
            // the main thread.
            _uiEventLiveData.value = Event(ReportDetailFilterUIEvent.Dismiss)
        }
    }

    fun onClick(messageType: MessageType) {
        // Reads the current selection, toggles membership of the tapped type and emits the copy.
        viewModelScope.launch(dispatchers.default) {
            val updatedSelectedMessageTypes = selectedMessageTypesFlow.first().toMutableSet()
            if (updatedSelectedMessageTypes.contains(element = messageType)) {
                updatedSelectedMessageTypes.remove(element = messageType)
            } else {
                updatedSelectedMessageTypes.add(element = messageType)
            }
            selectedMessageTypesChannel.emit(updatedSelectedMessageTypes)
        }
    }

    fun onBulkClick(socialNetwork: SocialEnum) {
        viewModelScope.launch(dispatchers.default) {
            val availableMessageTypes = availableMessageTypesFlow.first()
            val selectedMessageTypes = selectedMessageTypesFlow.first()
            val selectedMessageTypesForSocialNetwork = selectedMessageTypes.filter { selectedMessageType ->
                selectedMessageType.socialEnum() == socialNetwork
            }

            // If none of this network's types are selected, all of its available types are added;
            // otherwise every selected type of that network is removed. For example, with 3 types
            // and 1 selected, a tap clears all three.
            if (selectedMessageTypesForSocialNetwork.toSet().isEmpty()) {
                val messageTypesForSocialNetwork = availableMessageTypes.filter { messageType ->
                    messageType.socialEnum() == socialNetwork
                }
                selectedMessageTypesChannel.emit(selectedMessageTypes + messageTypesForSocialNetwork.toSet())
            } else {
                val remainingSelectedMessageTypes = selectedMessageTypes.filter { selectedMessageType ->
                    selectedMessageType.socialEnum() != socialNetwork
                }
                selectedMessageTypesChannel.emit(remainingSelectedMessageTypes.toSet())
            }
        }
    }
    // endregion UI Interactions

    fun setup(filterType: ReportFilter.MessageTypes) {
        viewModelScope.launch {
            // The selection is replaced before the filter, so after both emissions the available
            // and selected flows come from the same filter.
            selectedMessageTypesChannel.emit(value = filterType.selectedMessageTypes)
            filterChannel.emit(value = filterType)
        }
    }

    /**
     * Groups the types by network, keeping first-seen order because groupBy preserves it. Each
     * group becomes a header, one row per type and a divider, and the trailing divider is dropped.
     * For example, networks with 2 and 1 types give header, 2 rows, divider, header, 1 row: six
     * items. An empty input yields an empty list.
     */
    private fun createViewStates(
        availableMessageTypes: Set<MessageType>,
        selectedMessageTypes: Set<MessageType>,
    ) =
        availableMessageTypes
            .groupBy { messageType -> messageType.socialEnum() }
            .flatMap { (socialEnum, messageTypes) ->
                val areAnyMessageTypesAvailable = selectedMessageTypes
                    .filter { messageTypes.contains(it) }
                    .toSet().isEmpty()
                // The flag is true when none of the group's types are selected, so the header
                // offers select all. Otherwise it offers deselect all, which matches what
                // onBulkClick does.
                val actionTextRes = if (areAnyMessageTypesAvailable) R.string.select_all else R.string.deselect_all

                listOf(
                    ReportFilterMessageTypeViewState.SocialNetworkViewState(
                        socialNetwork = socialEnum,
                        title = socialEnum.displayNameStringRes(),
                        icon = socialEnum.networkIconDrawableResLarge(),
                        ctaTitle = actionTextRes
                    )
                ) + messageTypes.map { messageType ->
                    ReportFilterMessageTypeViewState.MessageTypeViewState(
                        type = messageType,
                        title = messageType.filterStringResId(),
                        isSelected = selectedMessageTypes.contains(messageType),
                    )
                } + listOf(ReportFilterMessageTypeViewState.Divider)
            }
            .dropLast(1)
}
