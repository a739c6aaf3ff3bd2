/*
 * Builds the profile picker for a report filter from three flows: the filter the screen was opened
 * with, the profiles derived from it, and the user's current selection. The three are combined
 * into view states and exposed as LiveData. Nothing derived from profileFilterChannel emits until
 * a filter is pushed into it, so setup must run first. Taps toggle profiles in the selection. In
 * single-choice mode a tap replaces the selection and confirms at once. Confirming reads the
 * latest profiles and selection, stores them through filterRepository and posts a Dismiss event.
 */
package com.nordetia.android.legacy.reports.detail.filters.profiles.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.reports.detail.filters.ReportDetailFilterUIEvent
import com.nordetia.android.legacy.reports.detail.filters.profiles.view.ReportFilterProfileViewState
import com.nordetia.android.legacy.reports.detail.filters.profiles.viewmodel.usecases.ReportDetailFilterProfilesViewStateUseCase
import com.nordetia.android.legacy.reports.detail.filters.repository.ReportFilterRepository
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedProfiles
import com.nordetia.android.legacy.socialnetworks.SocialEnum

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ReportFilterProfilesViewModel @Inject constructor(
    private val filterRepository: ReportFilterRepository,
    private val profilesViewStateUseCase: ReportDetailFilterProfilesViewStateUseCase,
    internal val networksRepository: NetworksRepository,
    internal val dispatchers: CoroutineDispatchers
) : ViewModel() {

    /**
     * replay = 1 with DROP_OLDEST means emitting never suspends, and later first() calls still
     * receive the latest filter.
     */
    internal val profileFilterChannel = MutableSharedFlow<ReportFilter.Profiles>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Emitting an equal filter again does not recompute the single-choice flag, the profiles or
     * the view states.
     */
    private val profileFilterFlow = profileFilterChannel.distinctUntilChanged()

    private val isSingleChoiceFlow: Flow<Boolean> = ReportFilterProfilesViewModelSpecialInlinedMapClosure(profileFilterFlow)

    private val profilesFlow: Flow<Set<NetworkDTO>> = ReportFilterProfilesViewModelSpecialInlinedMapClosure2(profileFilterFlow, this)

    /**
     * Holds the current selection and starts empty, so combine needs only the filter and the
     * profiles before it produces view states.
     */
    internal val selectedProfilesChannel = MutableStateFlow(emptySet<NetworkDTO>())
    private val selectedProfilesFlow: Flow<Set<NetworkDTO>> = selectedProfilesChannel

    private val _uiEventLiveData = MutableLiveData<Event<ReportDetailFilterUIEvent>>()
    val uiEventLiveData: LiveData<Event<ReportDetailFilterUIEvent>> = _uiEventLiveData

    /**
     * combine waits until each source has emitted once, then rebuilds the list whenever any of
     * them changes. The work runs on the default dispatcher, and asLiveData collects only while
     * the LiveData is observed.
     */
    val profilesViewStatesLiveData: LiveData<List<ReportFilterProfileViewState>> = combine(
        profileFilterFlow,
        profilesFlow,
        selectedProfilesFlow
    ) { profiles, allProfiles, selected ->
        profilesViewStateUseCase.createViewStates(profiles, allProfiles, selected)
    }.flowOn(dispatchers.default).asLiveData()

    fun setup(filterType: ReportFilter.Profiles) {
        viewModelScope.launch(dispatchers.default, block = ReportFilterProfilesViewModelSetupClosure(filterType, this))
    }

    fun onClickConfirm() {
        // No dispatcher is passed, so this runs on viewModelScope's main dispatcher, where setting
        // LiveData.value is allowed, even when onClick calls it from the default dispatcher.
        viewModelScope.launch {
            val allProfiles = profilesFlow.first()
            val selected = selectedProfilesFlow.first()
            // The flag compares counts only: 0 of 3 selected or 3 of 3 gives true, while 2 of 3
            // gives false.
            val selectedProfiles = SelectedProfiles(
                selected,
                allProfiles,
                selected.isEmpty() || selected.size == allProfiles.size
            )
            filterRepository.setSelectedProfiles(selectedProfiles, true)
            _uiEventLiveData.value = Event(ReportDetailFilterUIEvent.Dismiss)
        }
    }

    fun onClick(profile: NetworkDTO) {
        viewModelScope.launch(dispatchers.default) {
            // Single choice replaces the selection with the tapped profile and confirms
            // immediately.
            if (isSingleChoice()) {
                selectedProfilesChannel.emit(setOf(profile))
                onClickConfirm()
            } else {
                // Multi choice toggles the tapped profile in a copy of the current set, then
                // publishes the copy.
                val newSet = selectedProfilesFlow.first().toMutableSet()
                if (newSet.contains(profile)) {
                    newSet.remove(profile)
                } else {
                    newSet.add(profile)
                }
                selectedProfilesChannel.emit(newSet)
            }
        }
    }

    fun onBulkSelect(socialNetwork: SocialEnum) {
        viewModelScope.launch(dispatchers.default) {
            // Bulk selection is ignored in single-choice mode.
            if (isSingleChoice()) return@launch

            val allProfiles = profilesFlow.first()
            val selected = selectedProfilesFlow.first()

            val profiles = selected.filter {
                it.socialEnum == socialNetwork
            }

            // If none of the network's profiles are selected, all of its available profiles are
            // added. Otherwise every selected profile of that network is removed, so one selected
            // out of three leads to deselection rather than select-all.
            if (profiles.toSet().isEmpty()) {
                // select all
                val profilesAvailable = allProfiles.filter {
                    it.socialEnum == socialNetwork
                }
                selectedProfilesChannel.emit(selected.plus(profilesAvailable.toSet()))
            } else {
                // deselect
                val remaining = selected.filter { it.socialEnum != socialNetwork }
                selectedProfilesChannel.emit(remaining.toSet())
            }
        }
    }

    /**
     * Suspends until a profile filter has been emitted.
     */
    private suspend fun isSingleChoice() = isSingleChoiceFlow.first()

}
