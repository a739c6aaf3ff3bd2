/*
 * Backs a filter screen where the user picks report content types for each social network. setup
 * feeds two conflated channels, one with the valid types per network and one with the current
 * selection. Their flows are combined into a list of view states: a header row for each network,
 * followed by one row per type. The list is built on the default dispatcher and exposed as
 * LiveData. Click handlers read the latest selection with first() and send an updated copy, which
 * triggers a re-render, while onClickConfirm posts the result and then a dismiss event.
 */
package com.nordetia.android.reports.detail.filters.contenttypes.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.nordetia.android.R
import com.nordetia.android.common.coroutines.CoroutineDispatchers
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.reports.detail.filters.contenttypes.ReportContentType
import com.nordetia.android.reports.detail.filters.contenttypes.view.ReportFilterContentTypeViewState
import com.nordetia.android.reports.detail.filters.contenttypes.view.ReportFilterContentTypesUIEvent
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.reports.detail.viewmodel.SelectedContentTypes
import com.nordetia.android.socialnetworks.Social
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch

class ReportFilterContentTypesViewModelImpl @Inject constructor(
        private val dispatchers: CoroutineDispatchers
) : ViewModel(), ReportFilterContentTypesViewModel {

    /**
     * Has no initial value, so combine emits nothing and every first() on this flow suspends until
     * setup sends the valid types.
     */
    private val contentTypesChannel = ConflatedBroadcastChannel<Map<Social, Set<ReportContentType>>>()
    private val contentTypesFlow = contentTypesChannel.asFlow()

    /**
     * Starts as an empty map, so the selection flow always has a value to read.
     */
    private val selectedContentTypesChannel = ConflatedBroadcastChannel(mapOf<Social, Set<ReportContentType>>())
    private val selectedContentTypesFlow = selectedContentTypesChannel.asFlow()

    private val _uiEventLiveData = MutableLiveData<Event<ReportFilterContentTypesUIEvent>>()
    override val uiEventLiveData: LiveData<Event<ReportFilterContentTypesUIEvent>> = _uiEventLiveData

    /**
     * Re-runs whenever either channel receives a value, pairing it with the latest value of the
     * other.
     */
    override val viewStatesLiveData = contentTypesFlow.combine(selectedContentTypesFlow) { availableContentTypes, selectedContentTypes ->
        createViewStates(availableViewStates = availableContentTypes, selectedViewStates = selectedContentTypes)
    }
            .flowOn(dispatchers.default)
            .asLiveData()


    override fun onClickConfirm() {
        viewModelScope.launch {
            val availableContentTypes = contentTypesFlow.first()
            val allValidTypes = availableContentTypes.flatMap { it.value }.toSet()
            val selectedContentTypes = selectedContentTypesFlow.first()
            val selectedContentTypesSet = selectedContentTypes.flatMap { it.value }.toSet()

            // Compares distinct types across all networks, so valid {A, B} with selected {A, B}
            // gives true, selected {A} gives false, and an empty selection also counts as all.
            val containsAll = selectedContentTypesSet.isEmpty() || allValidTypes.size == selectedContentTypesSet.size
            val selectedType = SelectedContentTypes(types = selectedContentTypes, allValidTypes = availableContentTypes, containsAll = containsAll)
            // SetSelectedTypes is posted before Dismiss, so an active observer receives the
            // selection before the screen closes.
            _uiEventLiveData.value = Event(ReportFilterContentTypesUIEvent.SetSelectedTypes(selectedType))
            _uiEventLiveData.value = Event(ReportFilterContentTypesUIEvent.Dismiss)
        }
    }

    /**
     * Toggles one type for one network, where a network absent from the map starts as an empty
     * set. For example, {X: [A]} plus a click on B becomes {X: [A, B]}, and clicking A then leaves
     * {X: [B]}. An emptied set stays in the map.
     */
    override fun onClick(type: ReportContentType, socialNetwork: Social) {
        viewModelScope.launch(dispatchers.default) {
            val currentTypes = selectedContentTypesFlow.first()
            // toMutableSet copies the set, so the map already held by the channel is not modified
            // in place.
            val types = currentTypes[socialNetwork]?.toMutableSet() ?: mutableSetOf()
            if (types.contains(type)) {
                types.remove(type)
            } else {
                types.add(type)
            }
            val updatedTypes = currentTypes.toMutableMap()
            updatedTypes[socialNetwork] = types
            selectedContentTypesChannel.send(updatedTypes)
        }

    }

    /**
     * Selects every valid type for the network when none is selected, otherwise clears that
     * network's selection.
     */
    override fun onBulkClick(socialNetwork: Social) {
        viewModelScope.launch(dispatchers.default) {
            val availableContentTypes = contentTypesFlow.first()
            val currentSelectedTypes = selectedContentTypesFlow.first()
            val selectedContentTypes = currentSelectedTypes[socialNetwork] ?: emptySet<ReportContentType>()
            if (selectedContentTypes.isEmpty()) {
                val allTypes = availableContentTypes[socialNetwork]
                // When the network has no entry among the valid types, nothing is sent and the
                // selection is unchanged.
                if (allTypes != null) {
                    val updatedTypes = currentSelectedTypes.toMutableMap()
                    updatedTypes[socialNetwork] = allTypes
                    selectedContentTypesChannel.send(updatedTypes)
                }
            } else {
                val updatedTypes = currentSelectedTypes.toMutableMap()
                updatedTypes[socialNetwork] = setOf()
                selectedContentTypesChannel.send(updatedTypes)
            }
        }
    }

    /**
     * The selection is sent first so it has already replaced the initial empty map by the time the
     * valid types allow combine to emit.
     */
    override fun setup(filterType: ReportFilter.ContentTypes) {
        viewModelScope.launch {
            selectedContentTypesChannel.send(filterType.selectedTypes)
            contentTypesChannel.send(filterType.validTypes)
        }
    }

    private fun createViewStates(availableViewStates: Map<Social, Set<ReportContentType>>, selectedViewStates: Map<Social, Set<ReportContentType>>): List<ReportFilterContentTypeViewState> {
        // Orders networks by their Social ordinal so the list follows declaration order, whatever
        // order the map arrives in.
        val sorted = availableViewStates.toSortedMap { o1, o2 -> o1.ordinal.compareTo(o2.ordinal) }
        return sorted.flatMap { (socialNetwork, contentTypes) ->
            val selectedContentTypes = selectedViewStates[socialNetwork] ?: emptySet<ReportContentType>()
            // The header's button text matches the onBulkClick branch a tap would take: select all
            // when nothing is selected, deselect all otherwise.
            val titleId = if (selectedContentTypes.isEmpty()) R.string.select_all else R.string.deselect_all
            val ctaState = createSocialNetworkViewState(socialNetwork = socialNetwork, ctaTitle = titleId)
            val contentTypes = contentTypes.map { createContentTypeViewState(type = it, socialNetwork = socialNetwork, isSelected = selectedContentTypes.contains(it)) }
            // flatMap joins each network's header and its rows into one flat list.
            listOf(ctaState) + contentTypes
        }
    }

    private fun createSocialNetworkViewState(socialNetwork: Social, @StringRes ctaTitle: Int): ReportFilterContentTypeViewState.SocialNetworkViewState {
        return ReportFilterContentTypeViewState.SocialNetworkViewState(
                socialNetwork = socialNetwork,
                title = socialNetwork.displayNameResId,
                iconDrawableId = socialNetwork.smallIconResourceId,
                ctaTitle = ctaTitle)
    }

    private fun createContentTypeViewState(type: ReportContentType, socialNetwork: Social, isSelected: Boolean): ReportFilterContentTypeViewState.ContentType {
        return ReportFilterContentTypeViewState.ContentType(
                contentType = type,
                network = socialNetwork,
                title = type.name,
                isSelected = isSelected)
    }
}
