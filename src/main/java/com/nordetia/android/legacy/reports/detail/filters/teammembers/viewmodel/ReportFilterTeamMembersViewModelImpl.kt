/*
 * Backs a report's team-member filter. It loads the team once, filters it by a typed prefix, lets
 * the user toggle members, and on confirm writes the choice to the filter repository and asks the
 * view to dismiss. Three MutableStateFlows hold the shared state: the query, the selection and the
 * full team. The visible list and the chips are built by combining these flows and are exposed as
 * LiveData. setup must run first, because until it does the full team is empty, so bulk select and
 * confirm would work on an empty set.
 */
package com.nordetia.android.legacy.reports.detail.filters.teammembers.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.team.TeamRepository
import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO
import com.nordetia.android.legacy.reports.detail.filters.ReportDetailFilterUIEvent
import com.nordetia.android.legacy.reports.detail.filters.repository.ReportFilterRepository
import com.nordetia.android.legacy.reports.detail.filters.teammembers.view.ReportFilterTeamMembersViewState
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedTeamMembers
import com.nordetia.android.legacy.views.chip.ChipData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ReportFilterTeamMembersViewModelImpl @Inject constructor(
    private val filterRepository: ReportFilterRepository,
    private val teamRepository: TeamRepository,
    private val dispatchers: CoroutineDispatchers
) : ReportFilterTeamMembersViewModel, ViewModel() {
    private val queryTeamMembersChannel = MutableStateFlow("")
    /**
     * Only the last query emits, once 300 ms pass without a change, so fast typing triggers a
     * single refilter.
     */
    private val queryTeamMembersFlow = queryTeamMembersChannel.debounce(300)
    private val selectedTeamMembersChannel = MutableStateFlow(setOf<SproutUserDTO>())
    private val selectedTeamMembersFlow: Flow<Set<SproutUserDTO>> = selectedTeamMembersChannel
    /**
     * Emits the whole selection whatever the query is. Because this is a combine, nothing is
     * emitted until the debounced query has emitted at least once.
     */
    private val selectedFilteredTeamMembersFlow = selectedTeamMembersFlow
        .combine(queryTeamMembersFlow) { selectedFilteredTeamMembers, query ->
            selectedFilteredTeamMembers
        }
        .flowOn(dispatchers.Default)
    private val allTeamMembersChannel = MutableStateFlow(setOf<SproutUserDTO>())
    private val allTeamMembersFlow: Flow<Set<SproutUserDTO>> = allTeamMembersChannel
    private val filteredTeamMembersFlow = allTeamMembersFlow
        .combine(queryTeamMembersFlow) { allTeamMembers, query ->
            if (query.isEmpty()) {
                allTeamMembers
            } else {
                // Case-insensitive prefix match on the display name: the query "an" keeps "Anna"
                // but not "Joan".
                allTeamMembers.filter { it.getDisplayName().startsWith(query, true) }.toSet()
            }
        }
        .flowOn(dispatchers.Default)
    override val selectedTeamMembersChipsLiveData: LiveData<List<ChipData>> = selectedFilteredTeamMembersFlow.map {
        it.map {
            ChipData(
                text = it.getDisplayName()
            )
        }
    }.flowOn(dispatchers.Default).asLiveData()
    private val _noAuthorLiveData = MutableLiveData(true)
    override val noAuthorLiveData: LiveData<Boolean> = _noAuthorLiveData
    /**
     * Rows are sorted by display name. Each row is marked selected when the selection set contains
     * that member, which compares members with equals.
     */
    override val viewStatesLiveData = filteredTeamMembersFlow
        .combine(selectedFilteredTeamMembersFlow) { filteredTeamMembers, selectedFilteredTeamMembers ->
            filteredTeamMembers.sortedBy { it.getDisplayName() }
                .map {
                    createViewState(it, selectedFilteredTeamMembers.contains(it))
                }
        }.asLiveData()
    private val _uiEventLiveData = MutableLiveData<Event<ReportDetailFilterUIEvent>>()
    override val uiEventLiveData: LiveData<Event<ReportDetailFilterUIEvent>> = _uiEventLiveData

    override fun setup(filterType: ReportFilter.TeamMembers) {
        viewModelScope.launch {
            // The full team is emitted before the preselected members from the filter.
            allTeamMembersChannel.emit(teamRepository.getTeamMembers().toSet())
            selectedTeamMembersChannel.emit(filterType.selectedTeamMembers)
        }
    }

    override fun filterTeamMembers(query: String) {
        viewModelScope.launch {
            queryTeamMembersChannel.emit(query)
        }
    }

    override fun onClickConfirm() {
        viewModelScope.launch {
            // Falls back to true, which is also the initial value of _noAuthorLiveData.
            val hasNoAuthor = noAuthorLiveData.value ?: true
            val allTeamMembers = allTeamMembersFlow.first()
            val selectedTeamMembers = selectedTeamMembersFlow.first()
            // Example with a team of 5: selecting 5 members gives true, and selecting none with
            // no-author off also gives true. Selecting none with no-author on gives false, as does
            // selecting 3.
            val selectedAllTeamMembers = (selectedTeamMembers.isEmpty() && !hasNoAuthor)
                    || (selectedTeamMembers.size == allTeamMembers.size)
            val detailTeamMembers = SelectedTeamMembers(
                selectedTeamMembers,
                allTeamMembers,
                selectedAllTeamMembers,
                hasNoAuthor
            )
            filterRepository.setSelectedTeamMembers(detailTeamMembers,
                shouldUpdate = true
            )
            // Runs on viewModelScope's main dispatcher, which allows setting value directly. The
            // event is sent only after the repository call returns.
            _uiEventLiveData.value = Event(ReportDetailFilterUIEvent.Dismiss)
        }
    }

    override fun toggleNoAuthor() {
        // Flips the flag; a null value becomes true.
        _noAuthorLiveData.value = _noAuthorLiveData.value?.not() ?: true
    }

    /**
     * Copies the current selection, adds or removes the member, and emits the new set. A new set
     * instance lets the StateFlow see a changed value.
     */
    override fun onClick(teamMember: SproutUserDTO) {
        viewModelScope.launch(dispatchers.Default) {
            val newSelection = selectedTeamMembersFlow.first().toMutableSet()
            if (newSelection.contains(teamMember)) {
                newSelection.remove(teamMember)
            } else {
                newSelection.add(teamMember)
            }
            selectedTeamMembersChannel.emit(newSelection)
        }
    }

    /**
     * With nothing selected, a long click selects the whole team; otherwise it clears the
     * selection.
     */
    override fun onLongClick() {
        viewModelScope.launch(dispatchers.Default) {
            onBulkSelect(selectedTeamMembersFlow.first().isEmpty())
        }
    }

    override fun onBulkSelect(selectAll: Boolean) {
        viewModelScope.launch(dispatchers.Default) {
            // Select-all takes the full team, not just the members that match the current query.
            selectedTeamMembersChannel.emit(
                if (selectAll) allTeamMembersFlow.first() else emptySet()
            )
        }
    }

    /**
     * Copies the member's display name, avatar URL and online flag into a row state along with its
     * selection flag.
     */
    private fun createViewState(
        teamMember: SproutUserDTO,
        isSelected: Boolean
    ): ReportFilterTeamMembersViewState {
        return ReportFilterTeamMembersViewState(
            teamMember,
            teamMember.getDisplayName(),
            teamMember.avatarUrl,
            teamMember.isOnline,
            isSelected
        )
    }
}
