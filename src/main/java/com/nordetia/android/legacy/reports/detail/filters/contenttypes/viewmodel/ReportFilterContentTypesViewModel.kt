/*
 * Backs a screen for filtering a report by content type, grouped by social network. `setup` seeds
 * two flows: the selected types per network and the available types per network. They are combined
 * into one flat list of view states, with a header row per network followed by its content-type
 * rows, and exposed as LiveData. The click handlers read the current selection with `first()`,
 * change one type or a whole network, and emit a new map, which rebuilds the list.
 * `onClickConfirm` stores the selection in the repository and posts a one-shot Dismiss event;
 * `setup` must run first, because until the available map is emitted, `first()` on it suspends.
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ReportFilterContentTypesViewModel @Inject constructor(
    private val filterRepository: ReportFilterRepository,
    private val dispatchers: CoroutineDispatchers
) : ViewModel() {

    /**
     * Replay of 1 keeps the latest available map so that later collectors and `first()` calls get
     * it at once. With no extra buffer and DROP_OLDEST, `emit` never suspends; a new value simply
     * replaces the replayed one.
     */
    private val contentTypesChannel =
        MutableSharedFlow<Map<SocialEnum, Set<ReportContentType>>>(
            replay = 1,
            extraBufferCapacity = 0,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    private val contentTypesFlow = contentTypesChannel.distinctUntilChanged()

    /**
     * Starts as an empty map, so `first()` returns at once even before `setup` runs. A missing
     * network key and an empty set are read the same way everywhere below.
     */
    private val selectedContentTypesChannel =
        MutableStateFlow<Map<SocialEnum, Set<ReportContentType>>>(emptyMap())
    private val selectedContentTypesFlow: Flow<Map<SocialEnum, Set<ReportContentType>>> =
        selectedContentTypesChannel

    private val _uiEventLiveData = MutableLiveData<Event<ReportDetailFilterUIEvent>>()
    val uiEventLiveData: LiveData<Event<ReportDetailFilterUIEvent>> = _uiEventLiveData

    /**
     * `combine` emits only after both flows have a value, so no list is published before `setup`
     * emits the valid types. After that, any change to either flow rebuilds the whole list on the
     * default dispatcher.
     */
    val viewStatesLiveData: LiveData<List<ReportFilterContentTypeViewState>> =
        contentTypesFlow
            .combine(selectedContentTypesFlow) { availableViewStates, selectedViewStates ->
                createViewStates(availableViewStates, selectedViewStates)
            }
            .flowOn(dispatchers.default)
            .asLiveData()

    fun onClickConfirm() {
        viewModelScope.launch {
            val contentTypes = contentTypesFlow.first()
            val availableContentTypes =
                contentTypes.values.flatten().toSet()

            val selectedContentTypesMap = selectedContentTypesFlow.first()
            val selectedContentTypes =
                selectedContentTypesMap.values.flatten().toSet()

            // An empty selection counts as everything selected. Both sides are flattened into
            // sets, so a type listed under several networks is counted once in each size.
            val isEveryContentTypeSelected =
                selectedContentTypes.isEmpty() ||
                    selectedContentTypes.size == availableContentTypes.size

            val selectedTypes =
                SelectedContentTypes(
                    selectedTypes = selectedContentTypesMap,
                    allTypes = contentTypes,
                    allSelected = isEveryContentTypeSelected
                )

            filterRepository.setSelectedContentTypes(selectedTypes, true)

            // Setting `value` directly needs the main thread, and this coroutine runs on
            // `viewModelScope`'s main dispatcher, unlike the click handlers, which switch to the
            // default dispatcher.
            _uiEventLiveData.value = Event(ReportDetailFilterUIEvent.Dismiss)
        }
    }

    fun onClick(type: ReportContentType, socialNetwork: SocialEnum) {
        viewModelScope.launch(dispatchers.default) {
            val selected = selectedContentTypesFlow.first()
            val currSelected =
                selected[socialNetwork]?.toMutableSet()
                    ?: mutableSetOf()

            // Toggles membership in a copy of the network's set. For example, with {A, B}
            // selected, clicking A gives {B} and clicking C gives {A, B, C}.
            currSelected.apply {
                if (contains(type)) remove(type)
                else add(type)
            }

            val selectedMap =
                selected.toMutableMap()

            // The key is kept even when its set becomes empty. `createViewStates` treats that the
            // same as an absent key.
            selectedMap[socialNetwork] = currSelected
            selectedContentTypesChannel.emit(selectedMap)
        }
    }

    fun onBulkClick(socialNetwork: SocialEnum) {
        viewModelScope.launch(dispatchers.default) {
            val contentTypes = contentTypesFlow.first()
            val selected = selectedContentTypesFlow.first()

            val selectedForSocialNetwork =
                selected[socialNetwork] ?: emptySet()

            // With nothing selected for the network, every available type is selected. Any
            // non-empty selection, even a partial one such as {A} out of {A, B, C}, is cleared to
            // the empty set. A network with no available entry emits nothing.
            if (selectedForSocialNetwork.isEmpty()) {
                contentTypes[socialNetwork]?.let {
                    val updatedMap =
                        selected
                            .toMutableMap()
                            .apply { put(socialNetwork, it) }
                    selectedContentTypesChannel.emit(updatedMap)
                }
            } else {
                val updatedMap =
                    selected
                        .toMutableMap()
                        .apply { put(socialNetwork, setOf()) }
                selectedContentTypesChannel.emit(updatedMap)
            }
        }
    }

    fun setup(filterType: ReportFilter.ContentTypes) {
        viewModelScope.launch {
            // The selection is seeded before the available map. The `combine` cannot emit until
            // the available map exists, so its first list is built from the seeded selection
            // rather than the initial empty map.
            selectedContentTypesChannel.emit(filterType.selectedTypes)
            contentTypesChannel.emit(filterType.validTypes)
        }
    }

    private fun createViewStates(
        availableViewStates: Map<SocialEnum, Set<ReportContentType>>,
        selectedViewStates: Map<SocialEnum, Set<ReportContentType>>
    ): List<ReportFilterContentTypeViewState> {
        // Networks are ordered by their enum ordinal, not by the map's own order, so the list
        // follows the declaration order of `SocialEnum`.
        val sortedContentTypes = availableViewStates.toSortedMap { key1, key2 ->
            key1.ordinal.compareTo(key2.ordinal)
        }

        val viewStates = mutableListOf<ReportFilterContentTypeViewState>()

        for ((socialNetwork, availableContentTypes) in sortedContentTypes) {
            val selectedContentTypes =
                selectedViewStates[socialNetwork] ?: emptySet()

            // The header's button label matches the branch that `onBulkClick` will take: "select
            // all" when nothing is selected, otherwise "deselect all".
            val ctaTitle =
                if (selectedContentTypes.isEmpty()) R.string.select_all
                else R.string.deselect_all

            val senList = mutableListOf<ReportFilterContentTypeViewState>()
            senList += createSocialNetworkViewState(socialNetwork, ctaTitle)

            // Rows follow the iteration order of the available set, and each row's checked state
            // comes from membership in the selected set.
            val contentTypeViewStates =
                availableContentTypes.map { contentType ->
                    val isContentTypeSelected =
                        selectedContentTypes.contains(contentType)
                    createContentTypeViewState(
                        contentType,
                        socialNetwork,
                        isContentTypeSelected
                    )
                }

            senList.addAll(contentTypeViewStates)
            viewStates.addAll(senList)
        }

        return viewStates
    }

    private fun createSocialNetworkViewState(
        socialNetwork: SocialEnum,
        ctaTitle: Int
    ): ReportFilterContentTypeViewState.SocialNetworkViewState {
        return ReportFilterContentTypeViewState.SocialNetworkViewState(
            socialNetwork = socialNetwork,
            title = socialNetwork.displayNameStringRes(),
            icon = socialNetwork.networkIconDrawableResLarge(),
            ctaTitle = ctaTitle
        )
    }

    /**
     * Builds one selectable row. Its title is `type.name` used directly as text, while the network
     * header uses string and drawable resources.
     */
    private fun createContentTypeViewState(
        type: ReportContentType,
        socialNetwork: SocialEnum,
        isSelected: Boolean
    ): ReportFilterContentTypeViewState.ContentType {
        return ReportFilterContentTypeViewState.ContentType(
            type = type,
            network = socialNetwork,
            title = type.name,
            isSelected = isSelected
        )
    }

}
