/*
 * Applies the same case-insensitive display-name prefix match to the set of selected team members
 * and leaves them unchanged when the query is empty.
 */
package com.nordetia.android.reports.detail.filters.teammembers.viewmodel

import com.nordetia.android.data.repository.team.model.SproutUserDTO

/**
 * Filtered down list of selected team members
 */
internal class ReportFilterTeamMembersViewModelImplSelectedFilteredTeamMembersFlowClosure :
    suspend (Set<SproutUserDTO>, String) -> Set<SproutUserDTO> {
    override suspend operator fun invoke(
        selectedTeamMembers: Set<SproutUserDTO>,
        query: String
    ): Set<SproutUserDTO> = if (query.isNotEmpty()) {
        // Only an empty query skips filtering, so a query of one space keeps only names that begin
        // with a space.
        selectedTeamMembers
            .filter { it.getDisplayName().startsWith(query, ignoreCase = true) }
            .toSet()
    } else {
        selectedTeamMembers
    }
}
