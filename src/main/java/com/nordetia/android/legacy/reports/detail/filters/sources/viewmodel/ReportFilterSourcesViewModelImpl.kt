/*
 * Manages the selection state of a report's sources filter: the filter being edited, the chosen
 * brand keywords and the chosen network profiles, each kept in its own state flow. viewStatesFlow
 * combines these with the repository keyword list and profilesFlow, and rebuilds the row view
 * states whenever any of them emits. Each click handler reads the current sets with first(),
 * toggles or bulk-changes them, and emits a whole new set. onConfirmClicked turns the selections
 * into result objects, writes them to the filter repository, and then raises filterDismissedState.
 */
package com.nordetia.android.legacy.reports.detail.filters.sources.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordRepository
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.reports.detail.filters.repository.ReportFilterRepository
import com.nordetia.android.legacy.reports.detail.filters.sources.view.ReportFilterSourceViewState
import com.nordetia.android.legacy.reports.detail.filters.sources.viewmodel.usecases.ReportDetailFilterSourcesViewStateUseCase
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedBrandKeywords
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedProfiles
import com.nordetia.android.legacy.socialnetworks.SocialEnum

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ReportFilterSourcesViewModelImpl @Inject constructor(
    private val filterRepository: ReportFilterRepository,
    private val sourcesViewStateUseCase: ReportDetailFilterSourcesViewStateUseCase,
    internal val networksRepository: NetworksRepository,
    private val brandKeywordRepository: BrandKeywordRepository,
    internal val dispatchers: CoroutineDispatchers,
) : ReportFilterSourcesViewModel, ViewModel() {

    /**
     * Starts as a filter with three empty sets, so profilesFlow and the view states are built from
     * an empty filter until another value is emitted here.
     */
    internal val filterChannel = MutableStateFlow(ReportFilter.Sources(setOf(), setOf(), setOf()))
    private val filterFlow: Flow<ReportFilter.Sources> = filterChannel

    /**
     * State flows conflate equal values, so emitting a set equal to the current one does not
     * rebuild the view states.
     */
    internal val selectedBrandKeywordsChannel: MutableStateFlow<Set<BrandKeywordDTO>> = MutableStateFlow(setOf())
    private val selectedBrandKeywordsFlow: Flow<Set<BrandKeywordDTO>> = selectedBrandKeywordsChannel
    internal val selectedProfilesChannel: MutableStateFlow<Set<NetworkDTO>> = MutableStateFlow(setOf())
    private val selectedProfilesFlow: Flow<Set<NetworkDTO>> = selectedProfilesChannel

    /**
     * Set to true only after both repository writes in onConfirmClicked have returned; nothing in
     * this class sets it back to false.
     */
    private val _filterDismissedState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val filterDismissedState: StateFlow<Boolean> = _filterDismissedState

    /**
     * Profiles available for selection come from the current filter, so they update whenever
     * filterChannel emits.
     */
    private val profilesFlow: Flow<Set<NetworkDTO>> = ReportFilterSourcesViewModelImplSpecialInlinedMapClosure(filterFlow, this)

    /**
     * combine emits only after all five flows have emitted once; the three state flows emit at
     * once, so the first list waits on keywordsFlow and profilesFlow. flowOn runs the upstream
     * work, including createViewStates, on the default dispatcher.
     */
    override val viewStatesFlow: Flow<List<ReportFilterSourceViewState>> = combine(
        brandKeywordRepository.keywordsFlow,
        selectedBrandKeywordsFlow,
        filterFlow,
        profilesFlow,
        selectedProfilesFlow
    ) { keywords, selectedKeywords, sources, allProfiles, selectedProfiles ->
        sourcesViewStateUseCase.createViewStates(sources, allProfiles, selectedProfiles, keywords, selectedKeywords)
    }.flowOn(dispatchers.default)

    override fun setup(filterType: ReportFilter.Sources) {
        viewModelScope.launch(dispatchers.default, block = ReportFilterSourcesViewModelImplSetupClosure(filterType, this))
    }

    override fun onConfirmClicked() {
        viewModelScope.launch(dispatchers.default) {
            val allProfiles = profilesFlow.first()
            val selectedProfiles = selectedProfilesFlow.first()
            // An empty selection counts as all selected, as does a full one: with 3 profiles, 0 or
            // 3 selected gives true, and 2 selected gives false.
            val allProfilesSelected = selectedProfiles.isEmpty() || selectedProfiles.count() == allProfiles.count()
            val selectedProfilesResult = SelectedProfiles(selectedProfiles, allProfiles, allProfilesSelected)
            // toSet collapses duplicate keywords before counting, so a list of a, a, b counts as 2
            // when compared with the selection.
            val allKeywords = brandKeywordRepository.keywordsFlow.first().toSet()
            val selectedSearchKeywords = selectedBrandKeywordsFlow.first()
            val allKeywordsSelected = selectedSearchKeywords.isEmpty() || selectedSearchKeywords.count() == allKeywords.count()
            val selectedKeywordsResult = SelectedBrandKeywords(selectedSearchKeywords, allKeywords, allKeywordsSelected)


            // Profiles are written before keywords, and the dismiss flag is set only once both
            // calls have returned.
            filterRepository.setSelectedProfiles(selectedProfilesResult, enqueue = true)
            filterRepository.setSelectedBrandKeywords(
                keywords = selectedKeywordsResult,
                enqueue = true
            )
            _filterDismissedState.value = true
        }
    }

    override fun onNetworkClicked(profile: NetworkDTO) {
        viewModelScope.launch(dispatchers.default) {
            // Works on a copy, so the set currently held by the state flow is left unchanged and a
            // new set is emitted.
            val nextSelectedProfiles = selectedProfilesFlow.first().toMutableSet()
            // A profile is toggled: removed if already selected, otherwise added.
            if (nextSelectedProfiles.contains(profile)) nextSelectedProfiles.remove(profile)
            else nextSelectedProfiles.add(profile)
            selectedProfilesChannel.emit(nextSelectedProfiles)
        }
    }

    override fun onNetworkBulkSelectClicked(socialNetwork: SocialEnum) {
        viewModelScope.launch(dispatchers.default) {
            val potentialProfilesForSelection = profilesFlow.first()
            val currentSelectedProfiles = selectedProfilesFlow.first()
            // This makes the action all-or-nothing per network. If profiles A and B belong to the
            // network and none is selected, both are added. If only A is selected, every selection
            // in that network is cleared rather than B being added.
            val currentlySelectedInThisNetwork = currentSelectedProfiles.filter { it.socialEnum == socialNetwork }.toSet()
            if (currentlySelectedInThisNetwork.isEmpty()) {
                // If no selected profiles inside this network
                val nextProfiles = potentialProfilesForSelection.filter { it.socialEnum == socialNetwork }.toSet()
                selectedProfilesChannel.emit(currentSelectedProfiles + nextProfiles)
            } else {
                // If this network contains some selections. Deselect them.
                selectedProfilesChannel.emit(
                    currentSelectedProfiles.filterNot { it.socialEnum == socialNetwork }.toSet()
                )
            }
        }
    }

    override fun onBrandKeywordClicked(keyword: BrandKeywordDTO) {
        viewModelScope.launch(dispatchers.default) {
            // Same copy-and-toggle approach as for profiles, applied to brand keywords.
            val nextSelectedKeywords = selectedBrandKeywordsFlow.first().toMutableSet()
            if (nextSelectedKeywords.contains(keyword)) nextSelectedKeywords.remove(keyword)
            else nextSelectedKeywords.add(keyword)
            selectedBrandKeywordsChannel.emit(nextSelectedKeywords)
        }
    }

    override fun onBrandKeywordBulkSelectClicked() {
        viewModelScope.launch(dispatchers.default) {
            val totalKeywordsInbox = brandKeywordRepository.keywordsFlow.first()
            val selectedKeywords = selectedBrandKeywordsFlow.first()
            // Any existing selection clears every keyword. With no selection, every keyword
            // currently in the repository is selected. With a and b available, one tap selects
            // both and the next clears both.
            if (selectedKeywords.isEmpty()) {
                selectedBrandKeywordsChannel.emit(totalKeywordsInbox.toSet())
            } else {
                selectedBrandKeywordsChannel.emit(setOf())
            }
        }
    }
}
