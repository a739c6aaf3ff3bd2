/*
 * Narrows the selected team members to those whose display name starts with the typed filter text,
 * ignoring case.
 */
package com.nordetia.android.legacy.reports.detail.filters.teammembers.viewmodel

import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO

internal class ReportFilterTeamMembersViewModelSelectedFilteredTeamMembersFlowClosure :
    suspend (Set<SproutUserDTO>, String) -> Set<SproutUserDTO> {
    override suspend fun invoke(
        selectedTeamMembers: Set<SproutUserDTO>,
        nameFilter: String
    ): Set<SproutUserDTO> {
        // An empty filter keeps every selected team member
        return if (nameFilter.isEmpty()) selectedTeamMembers else {
            // With filter "jo", the names "John" and "joanna" are kept but "Mary Jo" is dropped,
            // because only the start of the name is matched.
            selectedTeamMembers.filter { teamMemberDTO ->
                teamMemberDTO.getDisplayName().startsWith(nameFilter, ignoreCase = true)
            }.toSet()
        }
    }
}
