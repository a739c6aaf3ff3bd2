/*
 * Drives a team-member filter screen. Setup loads members from the team repository into one
 * channel and seeds a second channel with the selection from the filter's ids; the click handlers
 * then replace the contents of that selection channel. A debounced search query is combined with
 * both sets to produce sorted row states and selection chips as LiveData. Confirm reads the latest
 * full and selected sets and emits a result event, then a dismiss event. Both channels start
 * empty, so the lists stay empty until setup's coroutine has sent its sets.
 */
package com.nordetia.android.reports.detail.filters.teammembers.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.nordetia.android.common.coroutines.CoroutineDispatchers
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.team.TeamRepository
import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.android.reports.detail.filters.teammembers.view.ReportFilterTeamMembersUIEvent
import com.nordetia.android.reports.detail.filters.teammembers.view.ReportFilterTeamMembersViewState
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.reports.detail.viewmodel.SelectedTeamMembers
import com.nordetia.babylon.components.view.chip.ChipData
import javax.inject.Inject
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ReportFilterTeamMembersViewModelImpl @Inject constructor(
    private val teamRepository: TeamRepository,
    private val dispatchers: CoroutineDispatchers
) :
    ViewModel(),
    ReportFilterTeamMembersViewModel {

    private val queryTeamMembersChannel = ConflatedBroadcastChannel("")
    /**
     * A query reaches the combines only after 300 ms pass with no newer query, so typing "ann"
     * quickly emits only "ann".
     */
    private val queryTeamMembersFlow = queryTeamMembersChannel.asFlow().debounce(300L)

    private val selectedTeamMembersChannel = ConflatedBroadcastChannel<Set<SproutUserDTO>>(emptySet())
    private val selectedTeamMembersFlow = selectedTeamMembersChannel.asFlow()
    /**
     * Chips show only the selected members whose display name contains the query, ignoring case;
     * an empty query matches every name.
     */
    private val selectedFilteredTeamMembersFlow = selectedTeamMembersFlow.combine(queryTeamMembersFlow) { teamMembers, query ->
        teamMembers.filter { it.getDisplayName().contains(query, ignoreCase = true) }.toSet()
    }.flowOn(dispatchers.default)

    private val allTeamMembersChannel = ConflatedBroadcastChannel<Set<SproutUserDTO>>(emptySet())
    private val allTeamMembersFlow = allTeamMembersChannel.asFlow()
    private val filteredTeamMembersFlow = allTeamMembersFlow.combine(queryTeamMembersFlow) { teamMembers, query ->
        teamMembers.filter { it.getDisplayName().contains(query, ignoreCase = true) }.toSet()
    }.flowOn(dispatchers.default)

    override val selectedTeamMembersChipsLiveData: LiveData<List<ChipData>> = selectedFilteredTeamMembersFlow
        .map { selectedTeamMembers ->
            selectedTeamMembers.toChipData()
        }
        .flowOn(dispatchers.default)
        .asLiveData()

    /**
     * Rows are sorted by display name. A row passes the query itself, so checking it against the
     * query-filtered selection gives the same answer as checking the full selection.
     */
    override val viewStatesLiveData: LiveData<List<ReportFilterTeamMembersViewState>> = filteredTeamMembersFlow.combine(selectedFilteredTeamMembersFlow) { teamMembers, selectedTeamMembers ->
        teamMembers.sortedBy { it.getDisplayName() }.map { createViewState(it, isSelected = selectedTeamMembers.contains(it)) }
    }.asLiveData()

    private val _uiEventLiveData = MutableLiveData<Event<ReportFilterTeamMembersUIEvent>>()
    override val uiEventLiveData: LiveData<Event<ReportFilterTeamMembersUIEvent>> = _uiEventLiveData

    override fun setup(filterType: ReportFilter.TeamMembers) {
        viewModelScope.launch {
            // When groupScoped is set, group members are loaded; otherwise customer members are
            // loaded.
            val allTeamMembers = if (!filterType.groupScoped) {
                teamRepository.getTeamMembersForCustomer().toSet()
            } else {
                teamRepository.getTeamMembersForGroup().toSet()
            }
            // Only ids that match a loaded member become selected. Ids with no loaded match are
            // dropped.
            val selectedTeamMembers = allTeamMembers.filter { selectedTeamMember ->
                filterType.selectedTeamMemberIds.contains(selectedTeamMember.id)
            }.toSet()

            // Each send replaces the value held by the conflated channel, so only the newest set
            // is kept.
            allTeamMembersChannel.send(allTeamMembers)
            selectedTeamMembersChannel.send(selectedTeamMembers)
        }
    }

    override fun filterTeamMembers(query: String) {
        viewModelScope.launch {
            queryTeamMembersChannel.send(query)
        }
    }

    override fun onClickConfirm() {
        viewModelScope.launch {
            val allTeamMembers = allTeamMembersFlow.first()
            val selectedTeamMembers = selectedTeamMembersFlow.first()
            // An empty selection counts as all selected, and so does a selection the same size as
            // the full set. For example, 3 of 3 selected gives true, and 2 of 3 gives false.
            val isAllSelected = selectedTeamMembers.isEmpty() || (selectedTeamMembers.size == allTeamMembers.size)
            // The result event is set before the dismiss event on the same LiveData.
            _uiEventLiveData.value = Event(ReportFilterTeamMembersUIEvent.SetSelectedTeamMembers(SelectedTeamMembers(selectedTeamMembers, allTeamMembers, isAllSelected)))
            _uiEventLiveData.value = Event(ReportFilterTeamMembersUIEvent.Dismiss)
        }
    }

    override fun onClick(teamMember: SproutUserDTO) {
        viewModelScope.launch(dispatchers.default) {
            // first() reads the channel's current value, so the toggle starts from the latest
            // selection. Membership is decided by SproutUserDTO equality.
            val selectedTeamMembers = selectedTeamMembersFlow.first().toMutableSet()

            if (selectedTeamMembers.contains(teamMember)) {
                selectedTeamMembers.remove(teamMember)
            } else {
                selectedTeamMembers.add(teamMember)
            }
            selectedTeamMembersChannel.send(selectedTeamMembers)
        }
    }

    override fun onLongClick() {
        viewModelScope.launch(dispatchers.default) {
            val selectedTeamMembers = selectedTeamMembersFlow.first()
            // A long click selects everyone when nothing is selected and clears the selection
            // otherwise.
            onBulkSelect(selectedTeamMembers.isEmpty())
        }
    }

    override fun onBulkSelect(selectAll: Boolean) {
        viewModelScope.launch(dispatchers.default) {
            if (selectAll) {
                // Select-all copies the current full set. Before setup has sent its members, this
                // set is still empty.
                val allTeamMembers = allTeamMembersFlow.first()
                selectedTeamMembersChannel.send(allTeamMembers)
            } else {
                selectedTeamMembersChannel.send(emptySet())
            }
        }
    }

    /**
     * Builds one row from a member, copying its display name, avatar URL and online flag alongside
     * the selection state.
     */
    private fun createViewState(teamMember: SproutUserDTO, isSelected: Boolean): ReportFilterTeamMembersViewState = ReportFilterTeamMembersViewState(
        teamMember = teamMember,
        teamMemberDisplayName = teamMember.getDisplayName(),
        teamMemberAvatarUrl = teamMember.avatarUrl,
        teamMemberOnline = teamMember.isOnline,
        isSelected = isSelected
    )
}
