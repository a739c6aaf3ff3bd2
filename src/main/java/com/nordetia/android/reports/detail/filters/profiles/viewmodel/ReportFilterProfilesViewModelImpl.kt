/*
 * Holds the profile choices of a report filter screen and turns them into view states and UI
 * events. A filter type goes into one conflated channel, which feeds flows for single-choice mode
 * and the available profiles. The selected profiles live in a second conflated channel that starts
 * empty. The three flows are combined on the default dispatcher into view states exposed as
 * LiveData. Click handlers read the latest values with first() and send a whole new set, and
 * confirming emits a selection event followed by a dismiss event.
 */
package com.nordetia.android.reports.detail.filters.profiles.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.nordetia.android.common.coroutines.CoroutineDispatchers
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.group.network.NetworksRepository
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.reports.detail.filters.profiles.view.ReportFilterProfileViewState
import com.nordetia.android.reports.detail.filters.profiles.view.ReportFilterProfilesUIEvent
import com.nordetia.android.reports.detail.filters.profiles.viewmodel.usecases.ReportDetailFilterProfilesViewStateUseCase
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.reports.detail.viewmodel.SelectedProfiles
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

internal class ReportFilterProfilesViewModelImpl @Inject constructor(
    private val profilesViewStateUseCase: ReportDetailFilterProfilesViewStateUseCase,
    internal val networksRepository: NetworksRepository,
    internal val dispatchers: CoroutineDispatchers
) : ViewModel(), ReportFilterProfilesViewModel {

    /**
     * Conflated, so it keeps only the latest filter and every new collector starts from it. With
     * no initial value, first() on any flow built from it suspends until a filter is sent.
     */
    internal val profileFilterChannel: BroadcastChannel<ReportFilter.Profiles> = ConflatedBroadcastChannel<ReportFilter.Profiles>()
    private val profileFilterFlow: Flow<ReportFilter.Profiles> = profileFilterChannel.asFlow()
    private val isSingleChoiceFlow: Flow<Boolean> = ReportFilterProfilesViewModelImplSpecialInlinedMapClosure(profileFilterFlow)

    private val profilesFlow: Flow<Set<NetworkDTO>> = ReportFilterProfilesViewModelImplSpecialInlinedMapClosure2(profileFilterFlow, this)

    /**
     * Starts as an empty set, so first() on the selection returns at once, even before any click.
     */
    internal val selectedProfilesChannel: BroadcastChannel<Set<NetworkDTO>> = ConflatedBroadcastChannel<Set<NetworkDTO>>(initialValue = emptySet())
    private val selectedProfilesFlow: Flow<Set<NetworkDTO>> = selectedProfilesChannel.asFlow()

    private val _uiEventLiveData = MutableLiveData<Event<ReportFilterProfilesUIEvent>>()
    override val uiEventLiveData: LiveData<Event<ReportFilterProfilesUIEvent>> = _uiEventLiveData

    /**
     * combine emits only after each of the three flows has produced a value, then again whenever
     * any of them changes. The use case runs on the default dispatcher, and asLiveData collects
     * only while the LiveData is observed.
     */
    override val profilesViewStatesLiveData: LiveData<List<ReportFilterProfileViewState>>  =
        combine(profileFilterFlow, profilesFlow, selectedProfilesFlow) { profilesFilter, availableProfiles, selectedProfiles ->
            profilesViewStateUseCase.createViewStates(profilesFilter, availableProfiles, selectedProfiles)
        }
            .flowOn(dispatchers.default)
            .asLiveData()

    override fun setup(filterType: ReportFilter.Profiles) {
        // The setup work runs on the default dispatcher, off the main thread.
        viewModelScope.launch(dispatchers.default, block = ReportFilterProfilesViewModelImplSetupClosure(this, filterType))
    }

    override fun onClickConfirm() {
        viewModelScope.launch {
            val allProfiles = profilesFlow.first()
            val selectedProfiles = selectedProfilesFlow.first()
            // An empty selection counts as all selected. Only sizes are compared: with 3
            // available, 0 or 3 selected gives true and 2 gives false.
            val isSelectedAll = if (selectedProfiles.isEmpty() || selectedProfiles.size == allProfiles.size) {
                true
            } else {
                false
            }
            val newSelection = SelectedProfiles(selectedProfiles, allProfiles, isSelectedAll)
            // The selection event is posted before Dismiss, so observers receive the result before
            // the screen closes. This coroutine uses viewModelScope's main dispatcher, which
            // LiveData.value requires.
            _uiEventLiveData.value = Event(ReportFilterProfilesUIEvent.SetSelectedProfiles(newSelection))
            _uiEventLiveData.value = Event(ReportFilterProfilesUIEvent.Dismiss)
        }
    }

    override fun onClick(profile: NetworkDTO) {
        viewModelScope.launch(dispatchers.default) {
            if (isSingleChoice()) {
                // Single choice replaces the whole set. The conflated channel means the confirm
                // coroutine's first() reads this set.
                selectedProfilesChannel.send(setOf(profile))
                onClickConfirm() // profiles section is single choice - that means we can immediately set it the profile
            } else {
                // Toggles the profile on a copy. With {A, B}, clicking B sends {A} and clicking C
                // sends {A, B, C}.
                val newSet = selectedProfilesFlow.first().toMutableSet()
                if (newSet.contains(profile)) {
                    newSet.remove(profile)
                } else {
                    newSet.add(profile)
                }
                selectedProfilesChannel.send(newSet)
            }
        }
    }

    override fun onBulkSelect(socialNetwork: Social) {
        viewModelScope.launch(dispatchers.default) {
            if (isSingleChoice()) return@launch // cannot bulk select when section is set to single choice

            val allProfiles = profilesFlow.first()
            val selectedProfiles = selectedProfilesFlow.first()

            // Acts per network as a toggle. If none of its profiles are selected, all of them are
            // added; otherwise all of them are removed. With A1 selected, bulk A sends the
            // selection without A1.
            val newSet = selectedProfiles.filter { it.social == socialNetwork }.toSet()
            if (newSet.isEmpty()) {
                // cant find any element for this social - time to select all
                val updatedSelection = selectedProfiles + allProfiles.filter { it.social == socialNetwork }.toSet()
                selectedProfilesChannel.send(updatedSelection)
            } else {
                // now we know we have something selected for the social network so lets simply remove them all now
                val updatedSelection = selectedProfiles.filter { it.social != socialNetwork }.toSet()
                selectedProfilesChannel.send(updatedSelection)
            }
        }
    }

    /**
     * Suspends until a filter has been sent, then returns the latest single-choice flag.
     */
    internal suspend fun isSingleChoice(): Boolean = isSingleChoiceFlow.first()
}
