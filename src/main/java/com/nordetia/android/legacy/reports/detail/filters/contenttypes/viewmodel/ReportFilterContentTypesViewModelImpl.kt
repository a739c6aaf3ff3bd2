/*
 * Holds the state of a content-type filter screen. setup seeds two things: the content types
 * available for each social network and the current selection. The click handlers rewrite the
 * selection, and confirm writes it to the repository and asks the UI to dismiss. The available map
 * lives in a replaying shared flow and the selection in a state flow; view states are rebuilt
 * whenever either changes. Each handler reads the latest values with first() and emits a new map
 * instead of mutating the old one. Confirm and bulk clicks suspend until setup has emitted the
 * available map.
 */
package com.nordetia.android.legacy.reports.detail.filters.contenttypes.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.nordetia.android.R
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.reports.detail.filters.ReportDetailFilterUIEvent
import com.nordetia.android.legacy.reports.detail.filters.contenttypes.ReportContentType
import com.nordetia.android.legacy.reports.detail.filters.contenttypes.view.ReportFilterContentTypeViewState
import com.nordetia.android.legacy.reports.detail.filters.repository.ReportFilterRepository
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedContentTypes
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ReportFilterContentTypesViewModelImpl @Inject constructor(
    private val filterRepository: ReportFilterRepository,
    private val dispatchers: CoroutineDispatchers
) : ReportFilterContentTypesViewModel, ViewModel() {

    /**
     * Replay of one with DROP_OLDEST means emit never suspends, and late collectors, first()
     * included, receive the most recent map.
     */
    private val contentTypesChannel: MutableSharedFlow<Map<SocialEnum, Set<ReportContentType>>> = MutableSharedFlow(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Re-emitting an equal available map does not trigger a new round of view states.
     */
    private val contentTypesFlow = contentTypesChannel.distinctUntilChanged()

    /**
     * Starts empty, so a network with no entry is treated as having nothing selected.
     */
    private val selectedContentTypesChannel = MutableStateFlow<Map<SocialEnum, Set<ReportContentType>>>(emptyMap())
    private val selectedContentTypesFlow = selectedContentTypesChannel

    private val _uiEventLiveData = MutableLiveData<Event<ReportDetailFilterUIEvent>>()
    override val uiEventLiveData: LiveData<Event<ReportDetailFilterUIEvent>>
        get() = _uiEventLiveData

    /**
     * combine emits only after both flows have a value, so no rows appear before setup emits the
     * available map. asLiveData collects only while the LiveData is observed.
     */
    override val viewStatesLiveData: LiveData<List<ReportFilterContentTypeViewState>> = combine(
        contentTypesFlow,
        selectedContentTypesFlow
    ) { available, selected ->
        createViewStates(
            availableViewStates = available,
            selectedViewStates = selected
        )
    }.flowOn(dispatchers.default).asLiveData()

    override fun onClickConfirm() {
        viewModelScope.launch {
            val validTypes: Map<SocialEnum, Set<ReportContentType>> = contentTypesFlow.first()
            val availableTypes: Set<ReportContentType> = validTypes.values.flatten().toSet()
            val selected: Map<SocialEnum, Set<ReportContentType>> = selectedContentTypesFlow.first()
            val selectedTypes: Set<ReportContentType> = selected.values.flatten().toSet()
            // Counts distinct types across all networks. With available {A,B,C}: selecting {A,B}
            // gives false, while selecting nothing or {A,B,C} gives true.
            val allContentTypesFiltered = selectedTypes.isEmpty() || selectedTypes.size == availableTypes.size
            filterRepository.setSelectedContentTypes(
                selectedContentTypes = SelectedContentTypes(
                    selectedTypes = selected,
                    validTypes = validTypes,
                    allContentTypesFiltered = allContentTypesFiltered
                ),
                fromUI = true
            )
            // Runs after the repository call; this launch uses viewModelScope's default main
            // dispatcher, as setting value requires.
            _uiEventLiveData.value = Event(ReportDetailFilterUIEvent.Dismiss)
        }
    }

    override fun onClick(type: ReportContentType, socialNetwork: SocialEnum) {
        viewModelScope.launch(dispatchers.default) {
            val selected = selectedContentTypesFlow.first()

            // Toggles one type. For example, with {X:{A}}, clicking B on X gives {X:{A,B}}, and
            // clicking A then gives {X:{B}}. A network with no entry starts from an empty set.
            val selectedTypesMutable = selected[socialNetwork]?.toMutableSet() ?: mutableSetOf()
            if (selectedTypesMutable.contains(type)) {
                selectedTypesMutable.remove(type)
            } else {
                selectedTypesMutable.add(type)
            }
            val updatedContentTypes = selected.toMutableMap()
            updatedContentTypes[socialNetwork] = selectedTypesMutable
            selectedContentTypesChannel.emit(updatedContentTypes)
        }
    }

    override fun onBulkClick(socialNetwork: SocialEnum) {
        viewModelScope.launch(dispatchers.default) {
            val validTypes: Map<SocialEnum, Set<ReportContentType>> = contentTypesFlow.first()
            val selected: Map<SocialEnum, Set<ReportContentType>> = selectedContentTypesFlow.first()
            val selectedTypesForNetwork: Set<ReportContentType> = selected[socialNetwork] ?: emptySet()

            // With nothing selected for the network, all of its available types get selected.
            // Otherwise the network's selection is cleared.
            if (selectedTypesForNetwork.isEmpty()) {
                // A network missing from the available map leaves the selection untouched and
                // emits nothing.
                val availableTypesForNetwork: Set<ReportContentType> = validTypes[socialNetwork] ?: return@launch
                val selectedTypes = selected.toMutableMap()
                selectedTypes[socialNetwork] = availableTypesForNetwork
                selectedContentTypesChannel.emit(selectedTypes)
            } else {
                val selectedTypes = selected.toMutableMap()
                // Stores an empty set rather than removing the key; createViewStates treats both
                // cases the same way.
                selectedTypes[socialNetwork] = emptySet()
                selectedContentTypesChannel.emit(selectedTypes)
            }
        }
    }

    override fun setup(filterType: ReportFilter.ContentTypes) {
        viewModelScope.launch {
            // The selection is emitted before the available map. When the available map arrives,
            // the combined view states therefore already see this selection rather than the
            // initial empty map.
            selectedContentTypesChannel.emit(filterType.selectedTypes)
            contentTypesChannel.emit(filterType.validTypes)
        }
    }

    private fun createViewStates(
        availableViewStates: Map<SocialEnum, Set<ReportContentType>>,
        selectedViewStates: Map<SocialEnum, Set<ReportContentType>>
    ): List<ReportFilterContentTypeViewState> {
        // Sorting by enum ordinal keeps the network order stable whatever order the incoming map
        // has.
        val map = availableViewStates.toSortedMap(compareBy { it.ordinal })
        // Each network yields a header row followed by one row per available type. Selected types
        // that are not in the available set produce no row.
        return map.flatMap { (socialNetwork, availableTypes) ->
            val selectedFilteredTypes = selectedViewStates[socialNetwork] ?: emptySet()
            // Show "Select all" if nothing is selected for this network, otherwise show "Deselect all"
            val ctaTitle = if (selectedFilteredTypes.isEmpty()) {
                R.string.select_all
            } else {
                R.string.deselect_all
            }
            listOf(createSocialNetworkViewState(socialNetwork, ctaTitle)) + availableTypes.map { availableType ->
                createContentTypeViewState(availableType, socialNetwork, selectedFilteredTypes.contains(availableType))
            }
        }
    }

    private fun createSocialNetworkViewState(socialNetwork: SocialEnum, ctaTitle: Int)
            : ReportFilterContentTypeViewState.SocialNetworkViewState {
        return ReportFilterContentTypeViewState.SocialNetworkViewState(
            socialNetwork = socialNetwork,
            title = socialNetwork.displayNameStringRes(),
            icon = socialNetwork.networkIconDrawableResLarge(),
            buttonCtaTitleRes = ctaTitle
        )
    }

    private fun createContentTypeViewState(
        contentType: ReportContentType,
        socialNetwork: SocialEnum,
        isSelected: Boolean
    ): ReportFilterContentTypeViewState.ContentType {
        // The title is the enum constant's name, not a string resource.
        return ReportFilterContentTypeViewState.ContentType(
            type = contentType,
            socialNetwork = socialNetwork,
            title = contentType.name,
            isSelected = isSelected
        )
    }
}
