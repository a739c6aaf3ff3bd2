/*
 * Loads the team members for a report filter and publishes the initial state: the filter's
 * no-author flag, the full member set, and the members whose ids the filter already selects.
 */
package com.nordetia.android.legacy.reports.detail.filters.teammembers.viewmodel

import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import kotlinx.coroutines.CoroutineScope

internal class ReportFilterTeamMembersViewModelSetupClosure(
    private val teamMembersFilter: ReportFilter.TeamMembers,
    private val model: ReportFilterTeamMembersViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val teamRepository = model.teamRepository

        // Group-scoped filters load the group's members and all other filters load the customer's.
        val allTeamMemberList: List<SproutUserDTO> = if (teamMembersFilter.groupScoped) {
            teamRepository.getTeamMembersForGroup()
        } else {
            teamRepository.getTeamMembersForCustomer()
        }

        val allTeamMemberSet = allTeamMemberList.toSet()
        // Selected ids that match no loaded member are dropped, so the selection stays a subset of
        // the full set.
        val selectedTeamMembers: Set<SproutUserDTO> = allTeamMemberSet.filter { teamMemberDTO ->
            teamMembersFilter.selectedTeamMemberIds.contains(teamMemberDTO.id)
        }.toSet()

        model._noAuthorLiveData.value = teamMembersFilter.noAuthor
        // The full set is emitted before the selection.
        model.allTeamMembersChannel.emit(allTeamMemberSet)
        model.selectedTeamMembersChannel.emit(selectedTeamMembers)
    }
}
