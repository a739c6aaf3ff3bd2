/*
 * Narrows a set of team members to those matching a search query, as a suspend function of the set
 * and the query.
 */
package com.nordetia.android.reports.detail.filters.teammembers.viewmodel

import com.nordetia.android.data.repository.team.model.SproutUserDTO

/**
 * Team members whose display name starts with the query, ignoring case.
 */
internal class ReportFilterTeamMembersViewModelImplFilteredTeamMembersFlowClosure :
    suspend (Set<SproutUserDTO>, String) -> Set<SproutUserDTO> {
    override suspend operator fun invoke(
        allTeamMembers: Set<SproutUserDTO>,
        query: String
    ): Set<SproutUserDTO> = if (query.isNotEmpty()) {
        // This is a prefix match on the whole display name, so "an" keeps "Anna" and "ANDY" but
        // not "Joan". toSet keeps the order of the input.
        allTeamMembers
            .filter { it.getDisplayName().startsWith(query, ignoreCase = true) }
            .toSet()
    } else {
        // An empty query returns the given set instance itself, not a copy.
        allTeamMembers
    }
}
