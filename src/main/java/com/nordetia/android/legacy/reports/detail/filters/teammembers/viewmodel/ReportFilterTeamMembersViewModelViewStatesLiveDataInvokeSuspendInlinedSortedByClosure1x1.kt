/*
 * Orders team members by lowercased display name, so "alice" sorts before "Bob" even though
 * uppercase letters come first in plain string order.
 */
package com.nordetia.android.legacy.reports.detail.filters.teammembers.viewmodel

import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO

internal class ReportFilterTeamMembersViewModelViewStatesLiveDataInvokeSuspendInlinedSortedByClosure1x1 :
    Comparator<SproutUserDTO> {
    override fun compare(firstName: SproutUserDTO, secondName: SproutUserDTO): Int {
        val lName1 = firstName.getDisplayName().lowercase()
        val lName2 = secondName.getDisplayName().lowercase()
        return compareValues(lName1, lName2)
    }
}
