/*
 * Holds the selection state of a report's post-type filter and turns it into a grouped list of
 * view states. setup seeds the selected set and the filter on conflated channels.
 * availablePostTypesFlow is derived from the filter and combined with the selection into
 * viewStatesLiveData on the default dispatcher. onClick and onBulkClick read the latest selection
 * with first() and send a replacement set. onClickConfirm reports the final selection and then
 * asks for dismissal through one-shot events.
 */
package com.nordetia.android.reports.detail.filters.posttypes.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.nordetia.android.R
import com.nordetia.android.common.coroutines.CoroutineDispatchers
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.reports.detail.filters.posttypes.ReportPostType
import com.nordetia.android.reports.detail.filters.posttypes.view.ReportFilterPostTypeViewState
import com.nordetia.android.reports.detail.filters.posttypes.view.ReportFilterPostTypesUIEvent
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.reports.detail.viewmodel.SelectedPostTypes
import com.nordetia.android.socialnetworks.Social

import javax.inject.Inject

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ReportFilterPostTypesViewModelImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers
) : ReportFilterPostTypesViewModel, ViewModel() {

    /**
     * Conflated, so it holds only the latest filter and has no value until setup sends one;
     * first() on flows built from it waits until then.
     */
    private val filterChannel: BroadcastChannel<ReportFilter.PostTypes> = ConflatedBroadcastChannel<ReportFilter.PostTypes>()
    private val filterFlow: Flow<ReportFilter.PostTypes> = filterChannel.asFlow()
    private val availablePostTypesFlow: Flow<Set<ReportPostType>> =
        ReportFilterPostTypesViewModelImplSpecialInlinedMapClosure(filterFlow)
    /**
     * Starts as an empty set, so reads of the selection never wait; each update sends a whole new
     * set rather than changing the current one.
     */
    private val selectedPostTypesChannel: BroadcastChannel<Set<ReportPostType>> =
        ConflatedBroadcastChannel<Set<ReportPostType>>(emptySet())
    private val selectedPostTypesFlow: Flow<Set<ReportPostType>> = selectedPostTypesChannel.asFlow()
    private val _uiEventLiveData = MutableLiveData<Event<ReportFilterPostTypesUIEvent>>()
    override val uiEventLiveData: LiveData<Event<ReportFilterPostTypesUIEvent>> = _uiEventLiveData

    /**
     * combine emits only once both the available types and the selection have a value, and again
     * whenever either changes.
     */
    override val viewStatesLiveData: LiveData<List<ReportFilterPostTypeViewState>> = availablePostTypesFlow
        .combine(selectedPostTypesFlow) { availablePostTypes, selectedPostTypes ->
            createViewStates(availablePostTypes, selectedPostTypes)
        }
        .flowOn(dispatchers.default)
        .asLiveData()

    override fun onClickConfirm() {
        viewModelScope.launch {
            val availablePostTypes = availablePostTypesFlow.first()
            val selectedPostTypes = selectedPostTypesFlow.first()
            // An empty selection and a full-size selection both count as all selected: with 5
            // available, 0 or 5 selected gives true and 3 gives false. Only sizes are compared,
            // not members.
            val isAllSelected = !selectedPostTypes.isNotEmpty() || selectedPostTypes.size == availablePostTypes.size
            val selected = SelectedPostTypes(selectedPostTypes, availablePostTypes, isAllSelected)

            // Set in this order, so the chosen types are delivered before the dismiss request;
            // assigning value directly relies on viewModelScope running on the main thread.
            _uiEventLiveData.value = Event(ReportFilterPostTypesUIEvent.SetSelectedPostTypes(selected))
            _uiEventLiveData.value = Event(ReportFilterPostTypesUIEvent.Dismiss)
        }

    }

    override fun onClick(postType: ReportPostType) {
        viewModelScope.launch(dispatchers.default) {
            val newSelectedPostTypes = selectedPostTypesFlow.first().toMutableSet()
            // Toggles the type: with {A} selected, clicking A leaves {} and clicking B gives {A,
            // B}.
            if (!newSelectedPostTypes.remove(postType)) {
                newSelectedPostTypes.add(postType)
            }
            selectedPostTypesChannel.send(newSelectedPostTypes)
        }
    }

    override fun onBulkClick(socialNetwork: Social) {
        viewModelScope.launch(dispatchers.default) {
            val availablePostTypes = availablePostTypesFlow.first()
            val selectedPostTypes = selectedPostTypesFlow.first()
            val socialNetworks = selectedPostTypes.filter { it.socialNetwork == socialNetwork }.toSet()
            // If none of this network's types are selected, all of its available types are added;
            // otherwise every selected type of that network is removed, even when only some were
            // selected.
            val hasNoSelectedNetworks = socialNetworks.isEmpty()
            if (hasNoSelectedNetworks) {
                val filterSocial = availablePostTypes.filter { it.socialNetwork == socialNetwork }.toSet()
                val updatedIds = selectedPostTypes + filterSocial
                selectedPostTypesChannel.send(updatedIds)
            } else {
                val removed = selectedPostTypes.filter { it.socialNetwork != socialNetwork }.toSet()
                selectedPostTypesChannel.send(removed)
            }
        }
    }

    override fun setup(filterType: ReportFilter.PostTypes) {
        viewModelScope.launch {
            // The selection is sent before the filter, so once the filter makes available types
            // appear, the combined states start from this selection rather than from the empty
            // default.
            selectedPostTypesChannel.send(filterType.selectedPostTypes)
            filterChannel.send(filterType)
        }
    }

    /**
     * Sorts, groups by network in first-seen order, and emits per group a header, its rows and a
     * divider; dropLast removes the trailing divider. Two types of X and one of Y give header X,
     * two rows, divider, header Y, one row. An empty set gives an empty list.
     */
    private fun createViewStates(
        availablePostTypes: Set<ReportPostType>, selectedPostTypes: Set<ReportPostType>
    ): List<ReportFilterPostTypeViewState> = availablePostTypes
        .sortedWith(ReportFilterPostTypesViewModelImplCreateViewStatesInlinedSortedByClosure<ReportPostType>())
        .groupBy { it.socialNetwork }
        .flatMap { entry ->
            val socialNetwork = entry.key

            // True if any selected type belongs to this group, which makes the header offer
            // deselect-all; this matches how onBulkClick treats a partly selected network.
            val isSelected = selectedPostTypes.filter { selectedPostType ->
                entry.value.contains(selectedPostType)
            }.toSet().isNotEmpty()

            val socialNetworkViewState = ReportFilterPostTypeViewState.SocialNetworkViewState(
                socialNetwork = socialNetwork,
                labelRes = socialNetwork.displayNameRes,
                iconRes = socialNetwork.smallIconResourceId,
                actionTextRes = if (isSelected) R.string.deselect_all else R.string.select_all
            )

            listOf(socialNetworkViewState) + entry.value.map { postType -> ReportFilterPostTypeViewState.PostTypeViewState(
                postType = postType,
                labelText = postType.name,
                selected = selectedPostTypes.contains(postType)
            ) } + ReportFilterPostTypeViewState.Divider
        }.dropLast(1)

}
