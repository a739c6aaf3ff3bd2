/*
 * Drives a team-member filter screen: a debounced search query, the selected members and the full
 * member set are held as state flows and combined into chip data and row view states exposed as
 * LiveData. The query flow feeds both the full list (prefix filtering on display name) and the
 * selected set, so rows and chips both follow the search. Clicks, long clicks and bulk selection
 * replace the selected set with a new one. Confirming reads the current values, persists a
 * SelectedTeamMembers through the filter repository and then emits a Dismiss event.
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
import kotlinx.coroutines.launch

class ReportFilterTeamMembersViewModel @Inject constructor(
    private val filterRepository: ReportFilterRepository,
    internal val teamRepository: TeamRepository,
    private val dispatchers: CoroutineDispatchers,
) : ViewModel() {

    private val queryTeamMembersChannel = MutableStateFlow("")

    // Debounced so filtering only runs once typing pauses.
    private val queryTeamMembersFlow: Flow<String> = queryTeamMembersChannel.debounce(300L)
    /**
     * Selected members, empty at start; it is only ever replaced by a new set, never changed in
     * place, so the StateFlow sees a new value.
     */
    internal val selectedTeamMembersChannel = MutableStateFlow(setOf<SproutUserDTO>())
    private val selectedTeamMembersFlow: Flow<Set<SproutUserDTO>> = selectedTeamMembersChannel
    /**
     * Like the row list, this waits for a query value, and debounce delays even the initial empty
     * query by 300 ms. So chips and rows first appear about 300 ms after collection starts.
     */
    private val selectedFilteredTeamMembersFlow: Flow<Set<SproutUserDTO>> = selectedTeamMembersFlow
        .combine(queryTeamMembersFlow, ReportFilterTeamMembersViewModelSelectedFilteredTeamMembersFlowClosure())
        .flowOn(dispatchers.default)

    /**
     * Full member set, empty until something emits into it.
     */
    internal val allTeamMembersChannel = MutableStateFlow(setOf<SproutUserDTO>())
    internal val allTeamMembersFlow: Flow<Set<SproutUserDTO>> = allTeamMembersChannel
    /**
     * Matching is a case-insensitive prefix match on the display name. For example, "an" keeps
     * "Anna" but drops "Joanne". An empty query returns the set unchanged.
     */
    private val filteredTeamMembersFlow: Flow<Set<SproutUserDTO>> = allTeamMembersFlow.combine(queryTeamMembersFlow) { all, query ->
        if (query.isEmpty()) {
            all
        } else {
            all.filter { teamMember ->
                teamMember.getDisplayName().startsWith(query, ignoreCase = true)
            }.toSet()
        }
    }.flowOn(dispatchers.default)

    val selectedTeamMembersChipsLiveData: LiveData<List<ChipData>> =
        ReportFilterTeamMembersViewModelSpecialInlinedMapClosure(selectedFilteredTeamMembersFlow, this)
            .flowOn(dispatchers.default)
            .asLiveData()

    /**
     * Starts true and is flipped by toggleNoAuthor; confirmation reads it as the no-author flag.
     */
    internal val _noAuthorLiveData = MutableLiveData(true)
    val noAuthorLiveData: LiveData<Boolean> = _noAuthorLiveData

    /**
     * Each visible member becomes a row, ordered by the sorting closure, and is marked selected if
     * it is in the query-filtered selected set.
     */
    val viewStatesLiveData: LiveData<List<ReportFilterTeamMembersViewState>> =
        filteredTeamMembersFlow.combine(selectedFilteredTeamMembersFlow) { all, selected ->
            all.sortedWith(ReportFilterTeamMembersViewModelViewStatesLiveDataInvokeSuspendInlinedSortedByClosure1x1())
                .map { teamMember ->
                    createViewState(teamMember, selected.contains(teamMember))
                }
        }.asLiveData()

    private val _uiEventLiveData = MutableLiveData<Event<ReportDetailFilterUIEvent>>()
    val uiEventLiveData: LiveData<Event<ReportDetailFilterUIEvent>> = _uiEventLiveData

    fun setup(filterType: ReportFilter.TeamMembers) {
        viewModelScope.launch(block = ReportFilterTeamMembersViewModelSetupClosure(filterType, this))
    }

    /**
     * MutableStateFlow.emit does not suspend, and repeating the current query produces no new
     * value.
     */
    fun filterTeamMembers(query: String) {
        viewModelScope.launch {
            queryTeamMembersChannel.emit(query)
        }
    }

    fun onClickConfirm() {
        viewModelScope.launch {
            // A missing value is treated the same as true.
            val noAuthor = _noAuthorLiveData.value ?: true
            val teamMembers = allTeamMembersFlow.first()
            val selected = selectedTeamMembersFlow.first()
            // For example, with noAuthor false and nothing selected, the result is true. With 5 of
            // 5 members selected, it is true. With noAuthor true, 0 selected and 3 members, it is
            // false. With 0 members, an empty selection also counts as all, because 0 == 0.
            val isAllTeamMembers = (selected.isEmpty() && !noAuthor) || selected.size == teamMembers.size
            val selectedTeamMembersFilter = SelectedTeamMembers(
                selectedTeamMembers = selected,
                allTeamMembers = teamMembers,
                allSelected = isAllTeamMembers,
                noAuthor = noAuthor,
            )

            // Persist selected data.
            filterRepository.setSelectedTeamMembers(selectedTeamMembersFilter, setFiltersModified = true)

            // Set only after setSelectedTeamMembers returns, so the screen closes once the
            // selection has been handed to the repository.
            _uiEventLiveData.value = Event(ReportDetailFilterUIEvent.Dismiss)
        }
    }

    fun toggleNoAuthor() {
        // A null value becomes true; otherwise the flag is inverted.
        _noAuthorLiveData.value = _noAuthorLiveData.value?.let { !it } ?: true
    }

    /**
     * Toggles one member: the current set is copied, the member is added or removed, and the copy
     * is emitted. The StateFlow's old value is never mutated.
     */
    fun onClick(teamMember: SproutUserDTO) {
        viewModelScope.launch(dispatchers.default) {
            selectedTeamMembersFlow.first()
                .toMutableSet()
                .apply {
                    // Modify working state in a thread-safe way.
                    if (contains(teamMember)) {
                        remove(teamMember)
                    } else {
                        add(teamMember)
                    }
                }
                .also { teamMembers ->
                    // Atomically replace with a new set so data source updates.
                    selectedTeamMembersChannel.emit(teamMembers)
                }
        }
    }

    fun onLongClick() {
        viewModelScope.launch(dispatchers.default) {
            // An empty selection leads to bulk select with selectAll true; any existing selection
            // passes false.
            val bulkSelectAll = selectedTeamMembersFlow.first().isEmpty()
            onBulkSelect(selectAll = bulkSelectAll)
        }
    }

    fun onBulkSelect(selectAll: Boolean) {
        viewModelScope.launch(
            dispatchers.default,
            block = ReportFilterTeamMembersViewModelOnBulkSelectClosure(selectAll, this),
        )
    }

    /**
     * Row title comes from getDisplayName, the same text the search query is matched against.
     */
    private fun createViewState(teamMember: SproutUserDTO, isSelected: Boolean): ReportFilterTeamMembersViewState {
        return ReportFilterTeamMembersViewState(
            teamMember = teamMember,
            title = teamMember.getDisplayName(),
            avatarUrl = teamMember.avatarUrl,
            isOnline = teamMember.isOnline,
            isSelected = isSelected,
        )
    }
}
