/*
 * Backs the message-type filter screen. setup pushes the incoming filter's selection and then the
 * filter itself into two conflated broadcast channels, and their flows are combined into a grouped
 * list of view states exposed as LiveData. The click handlers read the latest selection with
 * first(), toggle either one type or a whole social network, and send the new set back, which
 * rebuilds the list. onClickConfirm reads both latest values and emits a selection result followed
 * by a dismiss event.
 */
package com.nordetia.android.reports.detail.filters.messagetypes.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asLiveData

import com.nordetia.android.R
import com.nordetia.android.common.coroutines.CoroutineDispatchers
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.reports.detail.filters.messagetypes.view.ReportFilterMessageTypeViewState
import com.nordetia.android.reports.detail.filters.messagetypes.view.ReportFilterMessageTypeViewState.Divider
import com.nordetia.android.reports.detail.filters.messagetypes.view.ReportFilterMessageTypeViewState.MessageTypeViewState
import com.nordetia.android.reports.detail.filters.messagetypes.view.ReportFilterMessageTypeViewState.SocialNetworkViewState
import com.nordetia.android.reports.detail.filters.messagetypes.view.ReportFilterMessageTypesUIEvent
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.reports.detail.viewmodel.SelectedMessageTypes
import com.nordetia.android.socialnetworks.Social

import javax.inject.Inject

import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ReportFilterMessageTypesViewModelImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers
) : ViewModel(), ReportFilterMessageTypesViewModel {

    /**
     * Created with no initial value, so filterFlow emits nothing until setup sends a filter, and
     * any first() or combine on availableMessageTypesFlow suspends until then.
     */
    private val filterChannel = ConflatedBroadcastChannel<ReportFilter.MessageTypes>()
    private val filterFlow = filterChannel.asFlow()
    private val availableMessageTypesFlow: Flow<Set<InboxType>> =
        ReportFilterMessageTypesViewModelImplSpecialInlinedMapClosure(filterFlow)

    /**
     * Starts with an empty set, so the selection flow has a value at once.
     */
    private val selectedMessageTypesChannel = ConflatedBroadcastChannel<Set<InboxType>>(setOf())
    private val selectedMessageTypesFlow = selectedMessageTypesChannel.asFlow()

    /**
     * combine emits only after both flows have a value, and re-runs on every new filter or
     * selection. asLiveData collects only while the LiveData is observed.
     */
    override val viewStatesLiveData: LiveData<List<ReportFilterMessageTypeViewState>> =
        availableMessageTypesFlow.combine(selectedMessageTypesFlow)
        { messageTypes, selected -> messageTypes.createViewStates(selected) }.asLiveData()

    private val _uiEventLiveData = MutableLiveData<Event<ReportFilterMessageTypesUIEvent>>()
    override val uiEventLiveData: LiveData<Event<ReportFilterMessageTypesUIEvent>> = _uiEventLiveData

    // region Event Functions

    override fun onClickConfirm() {
        // Launched without a dispatcher, so this runs on viewModelScope's main dispatcher, where
        // assigning LiveData.value is allowed.
        viewModelScope.launch {
            val availableMessageTypes = availableMessageTypesFlow.first()
            val selectedMessageTypes = selectedMessageTypesFlow.first()
            // An empty selection also counts as all selected. For example, with 3 available types,
            // both 0 and 3 selected give true, while 2 gives false.
            val isAllMessageTypesSelected = selectedMessageTypes.isEmpty() ||
                    selectedMessageTypes.size == availableMessageTypes.size
            val selectedMessageTypesWrapper = SelectedMessageTypes(
                selectedMessageTypes = selectedMessageTypes,
                availableMessageTypes = availableMessageTypes,
                isAllMessageTypesSelected = isAllMessageTypesSelected
            )

            // The result event is set before Dismiss, so observers see the selection before the
            // screen closes.
            _uiEventLiveData.value = Event(ReportFilterMessageTypesUIEvent.SetSelectedMessageTypes(selectedMessageTypesWrapper))
            _uiEventLiveData.value = Event(ReportFilterMessageTypesUIEvent.Dismiss)
        }
    }

    override fun onClick(messageType: InboxType) {
        viewModelScope.launch(dispatchers.default) {
            // Copies the current set into a new mutable set, so the value held by the channel is
            // not changed in place.
            val selectedMessageTypes = selectedMessageTypesFlow.first().toMutableSet()

            if (selectedMessageTypes.contains(messageType)) {
                selectedMessageTypes.remove(messageType)
            } else {
                selectedMessageTypes.add(messageType)
            }

            selectedMessageTypesChannel.send(selectedMessageTypes)
        }
    }

    override fun onBulkClick(socialNetwork: Social) {
        viewModelScope.launch(dispatchers.default) {
            val availableMessageTypes = availableMessageTypesFlow.first()
            val selectedMessageTypes = selectedMessageTypesFlow.first()

            val selectedMessageTypesForSocialNetwork = selectedMessageTypes
                .filter { it.social == socialNetwork }
                .toSet()

            // If none of this network's types is selected, every available type of that network is
            // added. Otherwise all of its selected types are removed. For example, if network A
            // has a1 and a2 and the selection is {a1}, a bulk click on A leaves no A types
            // selected.
            if (selectedMessageTypesForSocialNetwork.isEmpty()) {
                val socialNetworkMessageTypes = availableMessageTypes
                    .filter { it.social == socialNetwork }
                    .toSet()
                val updatedMessageTypes = selectedMessageTypes + socialNetworkMessageTypes

                selectedMessageTypesChannel.send(updatedMessageTypes)
            } else {
                val updatedMessageTypes = selectedMessageTypes
                    .filter { it.social != socialNetwork }
                    .toSet()

                selectedMessageTypesChannel.send(updatedMessageTypes)
            }
        }
    }

    // endregion

    // region Init Functions

    override fun setup(filterType: ReportFilter.MessageTypes) {
        viewModelScope.launch {
            // The selection is sent before the filter. When the filter's available types arrive,
            // combine then pairs them with the incoming selection rather than the initial empty
            // set.
            selectedMessageTypesChannel.send(filterType.selectedMessageTypes)
            filterChannel.send(filterType)
        }
    }

    // endregion

    private fun Set<InboxType>.createViewStates(
        selectedMessageTypes: Set<InboxType>
    ): List<ReportFilterMessageTypeViewState> {
        val inboxTypes = sortedWith(ReportFilterMessageTypesViewModelImplCreateViewStatesInlinedSortedByClosure())
        // mutableMapOf keeps insertion order, so networks appear in the order of their first type
        // in the sorted list, and each network's types keep their sorted order.
        val socialNetworkMessageTypes = mutableMapOf<Social, MutableList<InboxType>>()

        for (inboxType in inboxTypes) {
            socialNetworkMessageTypes.getOrPut(inboxType.social) {
                mutableListOf()
            }.add(inboxType)
        }

        return socialNetworkMessageTypes.flatMap { (socialNetwork, messageTypes) ->
            val selectedMessageTypesForSocialNetwork = selectedMessageTypes
                .filter { messageTypes.contains(it) }
                .toSet()
            // The label follows the same test as onBulkClick: "select all" only when none of this
            // network's types is selected.
            val buttonStringId = if (selectedMessageTypesForSocialNetwork.isEmpty()) {
                R.string.select_all
            } else {
                R.string.deselect_all
            }

            val socialNetworkViewState = SocialNetworkViewState(
                socialNetwork = socialNetwork,
                titleStringId = socialNetwork.displayNameRes,
                iconResId = socialNetwork.smallIconResourceId,
                buttonStringId = buttonStringId
            )
            val messageTypeViewStates = messageTypes.map {
                val title = it.displayNameShorthand
                val isSelected = selectedMessageTypes.contains(it)

                MessageTypeViewState(
                    inboxType = it,
                    title = title,
                    isChecked = isSelected
                )
            }

            // Each group is a header, its types, then a Divider. dropLast(1) removes the final
            // divider, so dividers only separate groups. Two networks with 2 and 1 types give 4 +
            // 3 - 1 = 6 items, and an empty set gives an empty list.
            return@flatMap listOf(socialNetworkViewState) + messageTypeViewStates + Divider
        }.dropLast(1)
    }
}
